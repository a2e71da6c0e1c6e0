/*
 * Requests the attribute list from the SOAP service and delivers it through IAttrResponseListener.
 * sendRequest hands an empty argument list and the GetAttributeList method to HandleReqResTask. On
 * reply, a nonzero status sends only the error string to onErrorResponse, while status 0 is parsed
 * into AttrListResponse.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.AttrListResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;

public class GetAttrListRequest extends Request {

    public interface IAttrResponseListener{
        void onResponseReady(AttrListResponse response);
        void onError();
        void onErrorResponse(String errorString);
    }


    private static String TAG = GetAttrListRequest.class.getSimpleName();

    private IAttrResponseListener iResponseListener = null;

    public GetAttrListRequest(IAttrResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        this.iResponseListener = resListener;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // If the request is already cancelled, progress is started but no task is created.
        if(!isReqCancelled){
            HandleReqResTask rTask = new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {

                    // Replies that arrive after cancellation are ignored, including the
                    // finishProgress call.
                    if(!isReqCancelled) {
                        finishProgress();
                        // There is no try/catch here, so an exception from the cast or from
                        // parsing propagates out of the callback instead of reaching onError.
                        ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());

                        if (rWrapper.getStatus() != 0) {
                            iResponseListener.onErrorResponse(rWrapper.getErrorString());

                            if (GlobalVar.LOG_ENABLED)
                                Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                        } else {
                            AttrListResponse atRes = new AttrListResponse(((SoapTypeWrapper) response).GetSoap());
                            iResponseListener.onResponseReady(atRes);
                        }
                    }

                }

                // Forwarded straight to the listener whether or not the request was cancelled.
                @Override
                public void onError() {
                    iResponseListener.onError();
                }
            });

            rTask.execute(MethodEnum.GetAttributeList, RequestEnum.GetAttrListRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * The service call takes no parameters, so the list is always empty.
     */
    private ArrayList<DataParam> getArgumentList()
    {
        ArrayList<DataParam> list = new ArrayList<DataParam>();

        return list;
    }

}
