/*
 * Fetches the vehicle types of one taxi company from the SOAP service and reports them through
 * IVehicleTypeResponseListener. The company id set by setTaxiCompanyId is read when sendRequest
 * runs. It is sent as the only parameter, with the GetVehicleTypes method, through
 * HandleReqResTask. A nonzero reply status passes the error string to onErrorResponse, and status
 * 0 is parsed into GetVehicleTypesResponse.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.GetVehicleTypesResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;

public class GetVehicleTypesRequest extends Request {


    public interface IVehicleTypeResponseListener{
        void onResponseReady(GetVehicleTypesResponse response);
        void onError();
        void onErrorResponse(String errorString);
    }

    private IVehicleTypeResponseListener iResponseListener = null;

    private final static String TAG = GetVehicleTypesRequest.class.getSimpleName();

    /**
     * Read only at send time, so it must be set before sendRequest; if it is never set, it is sent
     * as null.
     */
    private String taxiCompanyId;

    public GetVehicleTypesRequest(IVehicleTypeResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        this.iResponseListener = resListener;
    }

    public void setTaxiCompanyId(String taxiCompanyId){
        this.taxiCompanyId = taxiCompanyId;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // A request cancelled before sending still starts progress but creates no task.
        if(!isReqCancelled){
            HandleReqResTask rTask = new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {

                    // Replies after cancellation are discarded without finishProgress or any
                    // listener call.
                    if(!isReqCancelled) {
                        finishProgress();
                        // Built only to read the status; on success the same SOAP object is parsed
                        // again as GetVehicleTypesResponse. Exceptions from parsing are not caught
                        // here.
                        ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());

                        if (rWrapper.getStatus() != 0) {
                            iResponseListener.onErrorResponse(rWrapper.getErrorString());

                            if (GlobalVar.LOG_ENABLED)
                                Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                        } else {
                            GetVehicleTypesResponse typeResponse = new GetVehicleTypesResponse(((SoapTypeWrapper) response).GetSoap());
                            iResponseListener.onResponseReady(typeResponse);
                        }
                    }

                }

                // Task failures go straight to onError, regardless of cancellation and without
                // finishProgress.
                @Override
                public void onError() {
                    iResponseListener.onError();
                }
            });

            rTask.execute(MethodEnum.GetVehicleTypes, RequestEnum.GetVehicleTypesRequest, getArgumentList(), ns, url);
        }
    }

    private ArrayList<DataParam> getArgumentList()
    {
        ArrayList<DataParam> list = new ArrayList<>();
        // Added unconditionally, unlike AddressServiceableRequest, which skips null fields.
        list.add(new DataParam("taxi_company_id", taxiCompanyId));

        // Logs each parameter with Log.d on every send, not gated by GlobalVar.LOG_ENABLED.
        for (DataParam param: list
             ) {
            Log.d(TAG,param.toString());
        }

        return list;
    }
}
