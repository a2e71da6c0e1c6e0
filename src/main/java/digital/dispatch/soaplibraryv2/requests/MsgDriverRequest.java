/*
 * Sends a message to a driver as a SOAP call and reports the outcome to a listener that the caller
 * supplies. A caller fills the fields through the setters, then calls sendRequest. sendRequest
 * builds the named parameter list and hands it, with the namespace and URL, to a HandleReqResTask.
 * It then routes the task's callback to one of three listener methods. A nonzero reply status goes
 * to onErrorResponse as a string, status 0 is parsed into a MsgDriverResponse, and an exception
 * while parsing goes to onError. The cancel flag from Request is checked before the task starts
 * and again when a reply arrives.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.MsgDriverResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;

public class MsgDriverRequest extends Request
{
    private static String TAG = "Soap-MsgToDriver";
    /**
     * Receives every outcome of sendRequest, so it must be non-null by the time a reply or task
     * error arrives, because each callback path calls it directly.
     */
    private IMsgDriverResponseListener iResponseListener = null;
    /**
     * Values sent as SOAP parameters; any field whose setter is never called stays null.
     */
    private String systemID, systemPassword, sessionID, message, deliveryTime,
            priority, dTypeID, destination;

    public MsgDriverRequest(IMsgDriverResponseListener resListener,
                            IRequestTimerListener timeListener)
    {
        super(timeListener);
        this.iResponseListener = resListener;
    }

    public void setSysID(String sysID)
    {
        this.systemID = sysID;
    }

    public void setSysPassword(String sysPW)
    {
        this.systemPassword = sysPW;
    }


    public void setSessionID(String sID)
    {
        this.sessionID = sID;
    }


    public void setMsg(String msg)
    {
        this.message = msg;
    }

    public void setDeliveryTime(String dTime)
    {
        this.deliveryTime = dTime;
    }

    public void setPriority(String p)
    {
        this.priority = p;
    }

    public void setDestinationTypeID(String dID)
    {
        this.dTypeID = dID;
    }

    /**
     * The token is stored as the destination and goes out under the parameter name "destination".
     */
    public void setToken(String t)
    {
        this.destination = t;
    }

    public void sendRequest(String ns, String url)
    {
        startProgress();
        if (!isReqCancelled)
        {
            // The parameter list is built at this call, so setter calls made after sendRequest do
            // not change this request.
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener()
            {
                @Override
                public void onResponseReady(Object response)
                {
                    // A reply that arrives after cancellation is dropped without reaching the
                    // listener and without finishProgress.
                    if (!isReqCancelled)
                    {
                        finishProgress();
                        try
                        {
                            // The reply must be a SoapTypeWrapper; any other object makes the cast
                            // throw, and the catch below reports onError.
                            ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());
                            // Any nonzero status counts as a failure; only status 0 leads to a
                            // full MsgDriverResponse.
                            if (rWrapper.getStatus() != 0)
                            {
                                iResponseListener.onErrorResponse(rWrapper.getErrorString());
                                if (GlobalVar.LOG_ENABLED)
                                {
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                                }
                            }
                            else
                            {
                                // Parses the same SOAP object a second time, now into the typed
                                // response.
                                MsgDriverResponse atRes = new MsgDriverResponse(((SoapTypeWrapper) response).GetSoap());
                                iResponseListener.onResponseReady(atRes);
                            }
                        }
                        catch (Exception e)
                        {
                            // Failures from either wrapper end here and reach the listener without
                            // detail; the exception text is logged only when GlobalVar.LOG_ENABLED
                            // is set.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                            {
                                Log.e(TAG, "Response Error: " + e.toString());
                            }
                        }
                    }
                }

                @Override
                public void onError()
                {
                    // Task-level failures are forwarded directly, without the cancel check or the
                    // finishProgress call used on the reply path.
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.SendDriverMessage, RequestEnum.SendDriverMessageReq, getArgumentList(), ns, url);
        }
    }

    /**
     * Builds the parameters in a fixed order: systemID, systemPassword, sessionID, message,
     * deliveryTime, priority, destinationTypeID, destination. Each one is named after the SOAP
     * field it fills.
     */
    private ArrayList<DataParam> getArgumentList()
    {
        ArrayList<DataParam> pList = new ArrayList<>();

        if (systemID != null)
        {
            DataParam paramSysID = new DataParam("systemID", systemID);
            pList.add(paramSysID);
        }

        if (systemID != null)
        {
            DataParam paramSysPW = new DataParam("systemPassword", systemPassword);
            pList.add(paramSysPW);
        }

        if (systemID != null)
        {
            DataParam paramsID = new DataParam("sessionID", sessionID);
            pList.add(paramsID);
        }

        if (systemID != null)
        {
            DataParam paramMsg = new DataParam("message", message);
            pList.add(paramMsg);
        }

        if (systemID != null)
        {
            DataParam paramDeliveryTime = new DataParam("deliveryTime", deliveryTime);
            pList.add(paramDeliveryTime);
        }

        if (systemID != null)
        {
            DataParam paramPriority = new DataParam("priority", priority);
            pList.add(paramPriority);
        }

        if (systemID != null)
        {
            DataParam paramDTypeID = new DataParam("destinationTypeID", dTypeID);
            pList.add(paramDTypeID);
        }

        if (systemID != null)
        {
            DataParam paramDestination = new DataParam("destination", destination);
            pList.add(paramDestination);
        }

        return pList;
    }

    /**
     * Callback contract of sendRequest: onResponseReady for status 0, onErrorResponse with the
     * server's error text for a nonzero status, and onError for parse or task failures.
     */
    public interface IMsgDriverResponseListener
    {
        public void onResponseReady(MsgDriverResponse response);
        public void onErrorResponse(String error);
        public void onError();
    }
}
