package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.serialization.PropertyInfo;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.Vector;

/**
 * The part every reply shares: request_status (0 is success), error_string and error_code, and
 * the reply's children in order, for subclasses that read lists.
 */
public class ResponseWrapper {

    protected int status;
    protected String errorString = "";
    protected int errCode;
    protected Vector<PropertyInfo> properties = new Vector<>();

    /**
     * The empty form leaves status 0, which reads as success, with errorString "".
     */
    public ResponseWrapper() {
    }

    public ResponseWrapper(SoapObject soap) {
        // The children are copied before the super constructor returns, so list-reading subclasses
        // can loop over properties in their own constructors.
        for (int i = 0; i < soap.getPropertyCount(); i++)
            properties.add(soap.getPropertyInfo(i));
        // A reply with no request_status reads as 0 and so counts as success.
        status = parseInteger(soap, "request_status");
        String error = parseString(soap, "error_string");
        errorString = error == null ? "" : error;
        errCode = parseInteger(soap, "error_code");
    }

    public int getStatus() {
        return status;
    }

    public String getErrorString() {
        return errorString;
    }

    public int getErrCode() {
        return errCode;
    }

    /**
     * The text of a child, or null when the reply has no such child.
     */
    protected String parseString(SoapObject soap, String name) {
        // A child that is present but empty gives "", not null.
        return soap.hasProperty(name) ? soap.getProperty(name).toString() : null;
    }

    /**
     * A missing or unreadable number reads as 0.
     */
    protected int parseInteger(SoapObject soap, String name) {
        try {
            // A missing child makes the trim throw, and the catch returns 0. " 42 " reads as 42.
            // "4.2" or a value past int range reads as 0.
            return Integer.parseInt(parseString(soap, name).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    protected float parseFloat(SoapObject soap, String name) {
        try {
            return Float.parseFloat(parseString(soap, name).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    protected boolean parseBoolean(SoapObject soap, String name) {
        // A missing child reads as false. Only "true" in any case reads as true.
        return Boolean.parseBoolean(parseString(soap, name));
    }
}
