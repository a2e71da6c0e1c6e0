package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * A card operation's outcome: the token the server keeps the card under, the processor's response
 * code and message.
 */
public class TokenizationResponse extends ResponseWrapper {
    private final String token;
    private final int responseCode;
    private final String responseMsg;

    public TokenizationResponse(SoapObject soap) {
        super(soap);
        String t = parseString(soap, "token");
        // A missing token reads as "", never null.
        token = t == null ? "" : t;
        // A missing or unreadable response code reads as 0.
        responseCode = parseInteger(soap, "responseCode");
        String m = parseString(soap, "responseMsg");
        responseMsg = m == null ? "" : m;
    }

    public String GetToken() {
        return token;
    }

    public int GetResponseCode() {
        return responseCode;
    }

    public String GetResponseMsg() {
        return responseMsg;
    }
}
