/*
 * Wraps an account validation SOAP reply, adding no parsed fields and passing the reply straight
 * to ResponseWrapper.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class AccountValidationResponse extends ResponseWrapper {
    private static String TAG = "Soap-AccValidationRes";
    public AccountValidationResponse(){
        super();
    }
    public AccountValidationResponse(SoapObject soap){
        super(soap);

    }
}
