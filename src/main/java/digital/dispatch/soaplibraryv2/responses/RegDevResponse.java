/*
 * Wraps a device registration SOAP reply; both constructors delegate to ResponseWrapper and add no
 * fields.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class RegDevResponse extends ResponseWrapper{
    public RegDevResponse(){

    }
    public RegDevResponse(SoapObject soap){
        super(soap);
    }
}
