/*
 * Sends a GetVersion SOAP call, which takes no arguments, and reports the server's reply to a
 * listener. Apart from the listener, the class holds no state, so an instance needs only the
 * constructor before sendRequest. The reply is cast to SoapTypeWrapper and its status is read
 * through ResponseWrapper. The result is then passed to onResponseReady, onErrorResponse or
 * onError.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.GetVersionResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Asks the server for its interface version; the app sends it to check the server answers before a
 * booking or a payment.
 */
public class GetVersionRequest extends Request {

    /**
     * onResponseReady gets a GetVersionResponse for status 0. onErrorResponse gets the error
     * string for other statuses. onError gets any task failure or exception while reading the
     * reply.
     */
    public interface IGetVersionResponseListener {
        void onResponseReady(GetVersionResponse response);
        void onErrorResponse(String errorString);
        void onError();
    }

    private static final String TAG = GetVersionRequest.class.getSimpleName();

    private IGetVersionResponseListener iResponseListener;

    public GetVersionRequest(IGetVersionResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // startProgress runs even when the request is already cancelled, but in that case no task
        // is started.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // Progress is finished before parsing, so a parsing exception still leaves
                        // it finished.
                        finishProgress();
                        try {
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // Only status 0 produces a GetVersionResponse; status 2, for example,
                            // yields the error string instead.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper.getErrorString());
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new GetVersionResponse(soap));
                            }
                        } catch (Exception e) {
                            // A wrong reply type, or an exception from one of the listener's
                            // callbacks, ends here.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // This path has no cancellation check, so the listener hears of the failure
                    // even after cancellation.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.GetVersion, RequestEnum.GetVersionReq, getArgumentList(), ns, url);
        }
    }

    private ArrayList<DataParam> getArgumentList() {
        // The call always goes out with an empty argument list.
        return new ArrayList<>();
    }
}
