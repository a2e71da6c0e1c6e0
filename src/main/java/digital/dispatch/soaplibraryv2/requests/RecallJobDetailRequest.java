/*
 * Fetches job details over SOAP for a system ID, taxi company ID and taxi ride ID, and passes the
 * result to a listener that the caller supplies. The caller sets the IDs, then calls sendRequest,
 * which builds the parameter list and runs it through a HandleReqResTask. The reply is first read
 * as a ResponseWrapper. On a nonzero status that whole wrapper goes to onErrorResponse; on status
 * 0 the reply is parsed into a RecallJobDetailResponse. Exceptions and task failures go to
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
import digital.dispatch.soaplibraryv2.responses.RecallJobDetailResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;

public class RecallJobDetailRequest extends Request
{
    private static String TAG = "Soap-RecallJobDetail";
    private IRecallJobDetailResponseListener iResponseListener = null;

    /**
     * Parameter values; each stays null unless its setter is called, and a null value is left out
     * of the request.
     */
    private String systemID, taxi_company_id, taxi_ride_id;

    public RecallJobDetailRequest(IRecallJobDetailResponseListener resListener,
                                  IRequestTimerListener timeListener)
    {
        super(timeListener);
        this.iResponseListener = resListener;
    }

    public void setSysID(String sysID)
    {
        this.systemID = sysID;
    }

    public void setTaxiCompanyID(String compID)
    {
        this.taxi_company_id = compID;
    }

    public void setTaxiRideID(String trID)
    {
        this.taxi_ride_id = trID;
    }

    public void sendRequest(String ns, String url)
    {
        startProgress();
        // If the request was cancelled before sending, no task is started and the listener is
        // never called.
        if (!isReqCancelled)
        {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener()
            {
                @Override
                public void onResponseReady(Object response)
                {
                    // A reply that arrives after cancellation is ignored, so neither
                    // finishProgress nor the listener runs.
                    if (!isReqCancelled)
                    {
                        finishProgress();
                        try
                        {
                            // The cast throws if the reply is not a SoapTypeWrapper, which sends
                            // the flow to the catch and onError.
                            ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());
                            if (rWrapper.getStatus() != 0)
                            {
                                // Passes the whole wrapper rather than only the error text, so the
                                // listener can read both the status and the error string.
                                iResponseListener.onErrorResponse(rWrapper);
                                if (GlobalVar.LOG_ENABLED)
                                {
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                                }
                            }
                            else
                            {
                                // Reached only for status 0; the same SOAP object is parsed again
                                // into the typed response.
                                RecallJobDetailResponse atRes = new RecallJobDetailResponse(((SoapTypeWrapper) response).GetSoap());
                                iResponseListener.onResponseReady(atRes);
                            }
                        }
                        catch (Exception e)
                        {
                            // Covers parse failures of either wrapper; the exception text is
                            // logged at verbose level only when GlobalVar.LOG_ENABLED is set.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                            {
                                Log.v(TAG, "Response ERROR: " + e.toString());
                            }
                        }
                    }
                }

                @Override
                public void onError()
                {
                    // Task failures skip both the cancel check and finishProgress.
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.RecallJobDetail, RequestEnum.RecallJobDetailRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Adds only the IDs that are set, in the order systemID, taxi_company_id, taxi_ride_id. If
     * none is set, an empty list is sent.
     */
    private ArrayList<DataParam> getArgumentList()
    {
        ArrayList<DataParam> pList = new ArrayList<>();

        if (systemID != null)
        {
            DataParam paramSysID = new DataParam("systemID", systemID);
            pList.add(paramSysID);
        }

        if (taxi_company_id != null)
        {
            DataParam param_taxiCompanyID = new DataParam("taxi_company_id", taxi_company_id);
            pList.add(param_taxiCompanyID);
        }

        if (taxi_ride_id != null)
        {
            DataParam param_taxiRideID = new DataParam("taxi_ride_id", taxi_ride_id);
            pList.add(param_taxiRideID);
        }

        return pList;
    }

    /**
     * onResponseReady fires for status 0, onErrorResponse for a nonzero status, and onError for
     * exceptions or task failures.
     */
    public interface IRecallJobDetailResponseListener
    {
        public void onResponseReady(RecallJobDetailResponse response);
        public void onErrorResponse(ResponseWrapper error);
        public void onError();
    }
}
