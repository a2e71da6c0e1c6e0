package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * A card payment's outcome: the authorization code of an approval, whether a receipt was
 * e-mailed and where, and for a decline the processor's response code and error code ("" when
 * the response code alone tells).
 */
public class PayByTokenResponse extends ResponseWrapper {
    private final String authorizationCode;
    private final boolean emailSent;
    private final String email;
    private final int responseCode;
    private final String errorCode;

    public PayByTokenResponse(SoapObject soap) {
        super(soap);
        authorizationCode = orEmpty(parseString(soap, "authorizationCode"));
        emailSent = parseBoolean(soap, "emailSent");
        email = orEmpty(parseString(soap, "email"));
        // A missing or unreadable response code reads as 0, the same as a real 0.
        responseCode = parseInteger(soap, "responseCode");
        errorCode = orEmpty(parseString(soap, "errorCode"));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public String GetAuthorizationCode() {
        return authorizationCode;
    }

    public boolean GetEmailSent() {
        return emailSent;
    }

    public String GetEmail() {
        return email;
    }

    public int GetResponseCode() {
        return responseCode;
    }

    public String GetErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // The e-mail address is left out of this text.
        return "PayByTokenResponse{status=" + status + ", responseCode=" + responseCode + ", errorCode='"
                + errorCode + "', authorizationCode='" + authorizationCode + "'}";
    }
}
