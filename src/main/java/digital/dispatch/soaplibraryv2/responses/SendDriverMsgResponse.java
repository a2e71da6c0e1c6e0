/*
 * Adds no fields to ResponseWrapper; callers use only its status and error getters.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class SendDriverMsgResponse extends ResponseWrapper {
    public SendDriverMsgResponse(SoapObject soap) {
        super(soap);
    }
}
