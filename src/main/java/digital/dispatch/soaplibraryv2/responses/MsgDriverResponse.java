/*
 * Wraps a driver message SOAP reply; both constructors only delegate to ResponseWrapper.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class MsgDriverResponse extends ResponseWrapper{
    public MsgDriverResponse() {
        super();
    }

    public MsgDriverResponse(SoapObject soap) {
        super(soap);
    }
}
