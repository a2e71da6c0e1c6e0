/*
 * Sends a hardware ID, phone number and verification code through HandleReqResTask and reports the
 * reply to the response listener as a bare ResponseWrapper. sendRequest starts the base class's
 * 300 ms progress timer, and finishProgress closes it at 100 when a reply or a transport error
 * arrives. Status 0 goes to onResponseReady, any other status to onErrorResponse, and an
 * unreadable reply to onError. Setters must run before sendRequest, because that is when the
 * argument list is built.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Confirms a registration with the SMS code the server sent to the phone.
 */
public class VerifyDeviceRequest extends Request {

    /**
     * Both the success and the error callbacks get the same kind of object, a ResponseWrapper, so
     * callers tell them apart by which method is called or by getStatus().
     */
    public interface IVerifyDeviceResponseListener {
        void onResponseReady(ResponseWrapper response);
        void onErrorResponse(ResponseWrapper response);
        void onError();
    }

    private static final String TAG = VerifyDeviceRequest.class.getSimpleName();

    /**
     * These fields stay null until their setters run, and null ones are omitted from the call.
     */
    private String hardwareID;
    private String phoneNum;
    private String verifyCode;

    private IVerifyDeviceResponseListener iResponseListener;

    /**
     * The timer listener may be null; then no progress timer runs.
     */
    public VerifyDeviceRequest(IVerifyDeviceResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setHardwareID(String hardwareID) {
        this.hardwareID = hardwareID;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // For a request already cancelled, startProgress returns at once and the check below skips
        // sending.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // The progress is closed before parsing, so it reaches 100 even if parsing
                        // throws.
                        finishProgress();
                        try {
                            // If the reply is not a SoapTypeWrapper, the cast throws, and the
                            // catch turns that into onError. The same happens with an exception
                            // from the listener's callback.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            if (rWrapper.getStatus() != 0) {
                                // The wrapper itself is passed on, so the caller can read
                                // getErrorString() and getErrCode().
                                iResponseListener.onErrorResponse(rWrapper);
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(rWrapper);
                            }
                        } catch (Exception e) {
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // A transport error closes the progress and then reports onError.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.VerifyDevice, RequestEnum.VerifyDeviceRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // The order is fixed: hardwareID, phonenum, verifyCode, skipping nulls. An empty code is
        // still sent.
        ArrayList<DataParam> list = new ArrayList<>();
        if (hardwareID != null)
            list.add(new DataParam("hardwareID", hardwareID));
        // The wire name is all lower case, phonenum, unlike the field name.
        if (phoneNum != null)
            list.add(new DataParam("phonenum", phoneNum));
        if (verifyCode != null)
            list.add(new DataParam("verifyCode", verifyCode));
        return list;
    }
}
