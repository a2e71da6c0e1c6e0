package digital.dispatch.mobilebooker;

import digital.dispatch.soaplibraryv2.responses.GetMBParamResponse;

/**
 * The booking parameters of the taxi company, as the last GetMBParameter reply gave them. Before
 * the first reply the base rate is -1 and useAccountPassword is -1 (not known yet); the tip choice is
 * -1 until a payment saves one.
 */
public class MBConfig {
    /**
     * Static, so there is one copy for the whole process. It is lost when the process ends, and
     * baseRate and useAccountPassword are -1 again until the next reply.
     */
    private static float baseRate = -1;
    private static float ratePerDist;
    private static boolean ccPayEnable;
    private static boolean dropOffMandatory;
    private static boolean multiBookAllow;
    private static boolean sameLocBookAllow;
    private static boolean sendMsgToDriver;
    private static int useAccountPassword = -1;
    private static int paymentTimeOut;
    private static int tip1Btn;
    private static int tipDefault = -1;
    private static boolean multiPayAllow;
    private static int mandatoryCC;
    private static boolean asapOnly;
    private static boolean geofencingEnabled;
    private static boolean passPayEnabled;
    private static boolean useDispatchEstimate;

    /**
     * Replaces every parameter except tipDefault, which keeps the choice the user last saved.
     * Callers that test baseRate for -1 can tell from this call that parameters have arrived.
     */
    public static synchronized void setAllWithResponse(GetMBParamResponse response) {
        baseRate = response.getBaseRate();
        ratePerDist = response.getRatePerDist();
        ccPayEnable = response.isCcPayEnable();
        dropOffMandatory = response.isDropOffMandatory();
        multiBookAllow = response.isMultiBookAllow();
        sameLocBookAllow = response.isSameLocBookAllow();
        sendMsgToDriver = response.isSendMsgToDriver();
        useAccountPassword = response.getUseAccountPassword();
        paymentTimeOut = response.getPaymentTimeOut();
        tip1Btn = response.getTip1Btn();
        multiPayAllow = response.isMultiPayAllow();
        mandatoryCC = response.getMandatoryCC();
        asapOnly = response.isAsapOnly();
        geofencingEnabled = response.isGeofencingEnabled();
        passPayEnabled = response.isPassPayEnabled();
        useDispatchEstimate = response.isUseDispatchEstimate();
    }

    /**
     * -1 until the first reply, so a caller can tell "not loaded yet" from a real rate.
     */
    public static float baseRate() {
        return baseRate;
    }

    public static float ratePerDist() {
        return ratePerDist;
    }

    public static boolean ccPayEnable() {
        return ccPayEnable;
    }

    public static boolean dropOffMandatory() {
        return dropOffMandatory;
    }

    public static boolean multiBookAllow() {
        return multiBookAllow;
    }

    public static boolean sameLocBookAllow() {
        return sameLocBookAllow;
    }

    public static boolean sendMsgToDriver() {
        return sendMsgToDriver;
    }

    /**
     * One of MBDefinition's ACC_* values, or -1 before the first reply.
     */
    public static int useAccountPassword() {
        return useAccountPassword;
    }

    /**
     * Minutes after a trip in which it can still be paid in the app.
     */
    public static int paymentTimeOut() {
        return paymentTimeOut;
    }

    public static int tip1Btn() {
        return tip1Btn;
    }

    /**
     * The tip choice offered first, as an index of the tip percentage list; -1 when none is saved.
     */
    public static int tipDefault() {
        return tipDefault;
    }

    /**
     * Stored only in memory, like the rest, so it returns to -1 after the process restarts.
     */
    public static void setTipDefault(int selection) {
        tipDefault = selection;
    }

    public static boolean multiPayAllow() {
        return multiPayAllow;
    }

    /**
     * One of MBDefinition's PAYMENT_* values.
     */
    public static int mandatoryCC() {
        return mandatoryCC;
    }

    public static boolean isAsapOnly() {
        return asapOnly;
    }

    public static boolean geofencingEnabled() {
        return geofencingEnabled;
    }

    public static boolean passPayEnabled() {
        return passPayEnabled;
    }

    public static boolean useDispatchEstimate() {
        return useDispatchEstimate;
    }
}
