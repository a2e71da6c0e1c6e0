/*
 * Wraps a pay-by-account SOAP reply; the no-argument constructor still runs ResponseWrapper's
 * no-argument constructor implicitly.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class PayByAccountResponse extends ResponseWrapper {
    private static String TAG = "Soap-PayByAccountRes";
    public PayByAccountResponse(){
    }
    public PayByAccountResponse(SoapObject soap){
        super(soap);
    }
}
