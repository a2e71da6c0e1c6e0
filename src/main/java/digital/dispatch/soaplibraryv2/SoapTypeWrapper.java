package digital.dispatch.soaplibraryv2;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * What HandleReqResTask hands to its listener: the parsed result element of a reply.
 */
public class SoapTypeWrapper {
    /**
     * Never null when built by HandleReqResTask, which calls onError instead.
     */
    private final SoapObject soap;

    public SoapTypeWrapper(SoapObject soap) {
        this.soap = soap;
    }

    public SoapObject GetSoap() {
        return soap;
    }
}
