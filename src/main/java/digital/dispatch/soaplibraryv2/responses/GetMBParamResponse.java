/*
 * The constructor reads a fixed set of booking settings from one reply into final fields, after
 * ResponseWrapper has read the status and error fields. The getters only return those fields.
 * Numbers go through parseInteger or parseFloat, which trim before parsing, and flags go through
 * parseBoolean. The fields are read even when the status is nonzero; absent children then yield
 * the defaults.
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.SoapObject;

/**
 * The booking parameters of a taxi company, each read from the child of the same name. A missing
 * number reads as 0 and a missing flag as false.
 */
public class GetMBParamResponse extends ResponseWrapper {
    /**
     * Every field is final and set once in the constructor, so an instance does not change after
     * it is built.
     */
    private final float baseRate;
    private final float ratePerDist;
    private final boolean ccPayEnable;
    private final boolean dropOffMandatory;
    private final boolean multiBookAllow;
    private final boolean sameLocBookAllow;
    private final boolean sendMsgToDriver;
    private final int useAccountPassword;
    private final int paymentTimeOut;
    private final int tip1Btn;
    private final boolean multiPayAllow;
    private final int mandatoryCC;
    private final boolean asapOnly;
    private final boolean geofencingEnabled;
    private final boolean passPayEnabled;
    private final boolean useDispatchEstimate;

    public GetMBParamResponse(SoapObject soap) {
        super(soap);
        // parseFloat trims first, so " 2.5 " reads as 2.5. A missing child, or text such as "abc",
        // reads as 0.
        baseRate = parseFloat(soap, "baseRate");
        ratePerDist = parseFloat(soap, "ratePerDist");
        // Boolean.parseBoolean is true only for the text "true", in any letter case. "1", "yes"
        // and a missing child all read as false.
        ccPayEnable = parseBoolean(soap, "ccPayEnable");
        dropOffMandatory = parseBoolean(soap, "dropOffMandatory");
        multiBookAllow = parseBoolean(soap, "multiBookAllow");
        sameLocBookAllow = parseBoolean(soap, "sameLocBookAllow");
        sendMsgToDriver = parseBoolean(soap, "sendMsgToDriver");
        // parseInteger rejects decimals. "30" reads as 30, but "30.0" reads as 0, the same as a
        // missing child.
        useAccountPassword = parseInteger(soap, "useAccountPassword");
        paymentTimeOut = parseInteger(soap, "paymentTimeOut");
        tip1Btn = parseInteger(soap, "tip1Btn");
        multiPayAllow = parseBoolean(soap, "multiPayAllow");
        mandatoryCC = parseInteger(soap, "mandatoryCC");
        asapOnly = parseBoolean(soap, "asapOnly");
        geofencingEnabled = parseBoolean(soap, "geofencingEnabled");
        passPayEnabled = parseBoolean(soap, "passPayEnabled");
        useDispatchEstimate = parseBoolean(soap, "useDispatchEstimate");
    }

    public float getBaseRate() {
        return baseRate;
    }

    public float getRatePerDist() {
        return ratePerDist;
    }

    public boolean isCcPayEnable() {
        return ccPayEnable;
    }

    public boolean isDropOffMandatory() {
        return dropOffMandatory;
    }

    public boolean isMultiBookAllow() {
        return multiBookAllow;
    }

    public boolean isSameLocBookAllow() {
        return sameLocBookAllow;
    }

    public boolean isSendMsgToDriver() {
        return sendMsgToDriver;
    }

    public int getUseAccountPassword() {
        return useAccountPassword;
    }

    public int getPaymentTimeOut() {
        return paymentTimeOut;
    }

    public int getTip1Btn() {
        return tip1Btn;
    }

    public boolean isMultiPayAllow() {
        return multiPayAllow;
    }

    public int getMandatoryCC() {
        return mandatoryCC;
    }

    public boolean isAsapOnly() {
        return asapOnly;
    }

    public boolean isGeofencingEnabled() {
        return geofencingEnabled;
    }

    public boolean isPassPayEnabled() {
        return passPayEnabled;
    }

    public boolean isUseDispatchEstimate() {
        return useDispatchEstimate;
    }
}
