package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * The server's interface version.
 */
public class GetVersionResponse extends ResponseWrapper {
    private final String version;

    public GetVersionResponse(SoapObject soap) {
        super(soap);
        version = parseString(soap, "version");
    }

    public String getVersion() {
        return version;
    }
}
