/*
 * Adds nothing to ResponseWrapper: callers read just status, error string and error code.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class CancelJobResponse extends ResponseWrapper {
    public CancelJobResponse(SoapObject soap) {
        super(soap);
    }
}
