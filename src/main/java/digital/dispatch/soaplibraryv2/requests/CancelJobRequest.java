/*
 * Builds and sends a CancelJob SOAP call and passes the reply to a listener the caller supplies.
 * The caller constructs it with a result listener and a timer listener, which goes to Request,
 * sets the ids it has, then calls sendRequest. getArgumentList reads the fields only at that
 * moment, so setters called afterwards do not change a call already sent. The reply comes back
 * through HandleReqResTask, is judged by ResponseWrapper's status, and is reported through the
 * listener.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.CancelJobResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Cancels a booked job.
 */
public class CancelJobRequest extends Request {

    /**
     * onResponseReady gets a CancelJobResponse when the reply status is 0. onErrorResponse gets
     * the server's error string for any other status. onError covers a failure reported by
     * HandleReqResTask and any exception while reading the reply.
     */
    public interface ICancelResponseListener {
        void onResponseReady(CancelJobResponse response);
        void onErrorResponse(String errorString);
        void onError();
    }

    private static final String TAG = CancelJobRequest.class.getSimpleName();

    private String sysID;
    private String taxiRideID;
    private String reqType;

    /**
     * Set once in the constructor and used by every callback below.
     */
    private ICancelResponseListener iResponseListener;

    public CancelJobRequest(ICancelResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setSysID(String sysID) {
        this.sysID = sysID;
    }

    public void setTaxiRideID(String taxiRideID) {
        this.taxiRideID = taxiRideID;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // If the request was already cancelled, nothing is sent and no listener callback runs.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // Progress ends before parsing, so it also ends when parsing throws.
                        finishProgress();
                        try {
                            // A reply that is not a SoapTypeWrapper fails this cast and lands in
                            // the catch below, which calls onError.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // Status 0 means success. Any other value, e.g. 1, passes on only the
                            // error string, and no CancelJobResponse is built.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper.getErrorString());
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new CancelJobResponse(soap));
                            }
                        } catch (Exception e) {
                            // Any exception in the try block ends here, including one thrown by
                            // the listener's own callback.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Unlike the reply path, this runs without checking isReqCancelled.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.CancelJob, RequestEnum.CancelJobReq, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Example: with only sysID and reqType set, the list holds systemID then reqType. The
        // order follows these checks, and setting a field back to null removes it.
        ArrayList<DataParam> list = new ArrayList<>();
        if (sysID != null)
            list.add(new DataParam("systemID", sysID));
        if (taxiRideID != null)
            list.add(new DataParam("taxi_ride_id", taxiRideID));
        if (reqType != null)
            list.add(new DataParam("reqType", reqType));
        return list;
    }
}
