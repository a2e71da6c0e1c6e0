package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * The reply to GetVersion: the app reads only its status.
 */
public class GetVersionResponse extends ResponseWrapper {

    public GetVersionResponse(SoapObject soap) {
        // Status, error string and error code are read by ResponseWrapper.
        super(soap);
    }
}
