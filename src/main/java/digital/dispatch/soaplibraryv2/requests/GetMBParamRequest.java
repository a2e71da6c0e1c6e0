/*
 * Sends a GetMBParameter SOAP call for the given system and taxi company ids and reports the
 * parsed reply to a listener. The caller sets the ids, then calls sendRequest with the namespace
 * and URL; getArgumentList reads the fields only at that call. HandleReqResTask carries the call
 * and hands its reply to the anonymous callback, which checks ResponseWrapper's status and then
 * calls one of the listener methods.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.GetMBParamResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Fetches the booking parameters of a taxi company.
 */
public class GetMBParamRequest extends Request {

    /**
     * A reply with status 0 goes to onResponseReady as a GetMBParamResponse. Any other status goes
     * to onErrorResponse as the server's error string. A task failure or an exception while
     * reading the reply goes to onError.
     */
    public interface IMGParamResponseListener {
        void onResponseReady(GetMBParamResponse response);
        void onErrorResponse(String errorString);
        void onError();
    }

    private static final String TAG = GetMBParamRequest.class.getSimpleName();

    private String sysID;
    private String taxiCompanyID;

    private IMGParamResponseListener iResponseListener;

    public GetMBParamRequest(IMGParamResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setSysID(String sysID) {
        this.sysID = sysID;
    }

    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // When isReqCancelled is already set, nothing is sent and the listener hears nothing.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        finishProgress();
                        try {
                            // A reply of any type other than SoapTypeWrapper throws here and is
                            // reported through onError.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // A non-zero status is an error. The listener gets only the error
                            // string, which is also logged when GlobalVar.LOG_ENABLED is set.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper.getErrorString());
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new GetMBParamResponse(soap));
                            }
                        } catch (Exception e) {
                            // Also reached if the listener's own onResponseReady or
                            // onErrorResponse throws.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Runs even after cancellation, since this path does not check isReqCancelled.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.GetMBParameter, RequestEnum.GetMBParamRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Example: setting only taxiCompanyID gives a one-entry list, taxi_company_id. With
        // nothing set, the call goes out with no arguments.
        ArrayList<DataParam> list = new ArrayList<>();
        if (sysID != null)
            list.add(new DataParam("systemID", sysID));
        if (taxiCompanyID != null)
            list.add(new DataParam("taxi_company_id", taxiCompanyID));
        return list;
    }
}
