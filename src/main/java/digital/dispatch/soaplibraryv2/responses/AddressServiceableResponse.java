/*
 * Wraps an address serviceability SOAP reply; both constructors only delegate to ResponseWrapper
 * and add no fields.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class AddressServiceableResponse extends ResponseWrapper {
    public AddressServiceableResponse() {
        super();
    }
    public AddressServiceableResponse(SoapObject soap){
        super(soap);
    }
}
