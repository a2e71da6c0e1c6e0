/*
 * Sends a RegisterDevice SOAP call with up to nine string fields describing the device and user,
 * and reports the outcome to a listener. The caller sets the fields it has and then calls
 * sendRequest, and getArgumentList reads them at that point. HandleReqResTask returns the reply to
 * the anonymous callback, which checks ResponseWrapper's status. On failure, the listener receives
 * the ResponseWrapper itself rather than just its error string, so it can read both the status and
 * the message.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.RegDevResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Registers the device (push token, name, phone, hardware id) with the dispatch server. With smsverify "Y"
 * the server sends an SMS code that VerifyDeviceRequest then confirms; "N" is the silent login of a
 * verified device.
 */
public class RegDevRequest extends Request {

    /**
     * onResponseReady gets a RegDevResponse for status 0. onErrorResponse gets the whole
     * ResponseWrapper for other statuses. onError gets any task failure or exception while reading
     * the reply.
     */
    public interface IRegDevResponseListener {
        void onResponseReady(RegDevResponse response);
        void onErrorResponse(ResponseWrapper response);
        void onError();
    }

    private static final String TAG = RegDevRequest.class.getSimpleName();

    private String token;
    private String phoneNum;
    private String name;
    private String locale;
    private String version;
    private String protocol;
    private String hardwareID;
    private String type;
    /**
     * Sent as given; this class does not check it against any fixed values.
     */
    private String smsverify;

    private IRegDevResponseListener iResponseListener;

    public RegDevRequest(IRegDevResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setHardwareID(String hardwareID) {
        this.hardwareID = hardwareID;
    }

    /**
     * Sets the type argument; this lower-case name is the only setter for it.
     */
    public void settype(String type) {
        this.type = type;
    }

    public void setSmsverify(String smsverify) {
        this.smsverify = smsverify;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // With isReqCancelled already set, no registration call is sent.
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        finishProgress();
                        try {
                            // A reply that is not a SoapTypeWrapper fails this cast, and the catch
                            // calls onError.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // A non-zero status passes on the same rWrapper used for this check,
                            // so the listener sees exactly the status tested here.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper);
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new RegDevResponse(soap));
                            }
                        } catch (Exception e) {
                            // Reached on parse errors and also when a listener callback throws.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Has no isReqCancelled check, so it fires even after cancellation.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.RegisterDevice, RequestEnum.RegisterDeviceRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // phoneNum goes out under the lower-case key phonenum, while the other keys match their
        // field names. Example: setting token, name and smsverify gives token, name, smsverify in
        // that order.
        ArrayList<DataParam> list = new ArrayList<>();
        if (token != null)
            list.add(new DataParam("token", token));
        if (phoneNum != null)
            list.add(new DataParam("phonenum", phoneNum));
        if (name != null)
            list.add(new DataParam("name", name));
        if (locale != null)
            list.add(new DataParam("locale", locale));
        if (version != null)
            list.add(new DataParam("version", version));
        if (protocol != null)
            list.add(new DataParam("protocol", protocol));
        if (hardwareID != null)
            list.add(new DataParam("hardwareID", hardwareID));
        if (type != null)
            list.add(new DataParam("type", type));
        if (smsverify != null)
            list.add(new DataParam("smsverify", smsverify));
        return list;
    }
}
