/*
 * Builds a driver-message call from whichever fields were set, sends it through HandleReqResTask,
 * and turns the SOAP reply into a call on the response listener. sendRequest first starts the base
 * class's progress timer, which ticks every 300 ms (TIMEOUT_MS / 100) up to 100. finishProgress
 * stops that timer when a reply or a transport error comes back. A nonzero request_status goes to
 * onErrorResponse as plain text, status 0 goes to onResponseReady, and a reply that can't be read
 * goes to onError. Every setter must run before sendRequest, because the argument list is built at
 * that moment.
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
import digital.dispatch.soaplibraryv2.responses.SendDriverMsgResponse;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Sends a text to the driver of a job (the destination).
 */
public class SendDriverMsgRequest extends Request {

    /**
     * On an error status the listener gets only the server's error string, not a response object,
     * so it cannot read error_code or other fields.
     */
    public interface ISendDriverMsgResponseListener {
        void onResponseReady(SendDriverMsgResponse response);
        void onErrorResponse(String errorString);
        void onError();
    }

    /**
     * This log tag is used only when GlobalVar.LOG_ENABLED is set.
     */
    private static final String TAG = SendDriverMsgRequest.class.getSimpleName();

    /**
     * Each field stays null until its setter runs. A null field is left out of the call rather
     * than sent empty.
     */
    private String sysID;
    private String destination;
    private String destinationTypeID;
    private String message;
    private String deliveryTime;
    private String priority;

    private ISendDriverMsgResponseListener iResponseListener;

    /**
     * The timer listener may be null; then startProgress starts no timer, and finishProgress
     * reports nothing.
     */
    public SendDriverMsgRequest(ISendDriverMsgResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setSysID(String sysID) {
        this.sysID = sysID;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationTypeID(String destinationTypeID) {
        this.destinationTypeID = destinationTypeID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // startProgress must come first. For a request already cancelled through cancelProgress,
        // it returns at once, and the check below then skips execute, so nothing is sent.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // finishProgress runs before parsing, so the progress reaches 100 even
                        // when parsing then fails.
                        finishProgress();
                        try {
                            // If the reply is not a SoapTypeWrapper, this cast throws
                            // ClassCastException and ends in onError, like any exception in this
                            // block, including one thrown by the listener's own callback.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // Any status other than 0, for example 3, sends only getErrorString()
                            // to the listener, and no SendDriverMsgResponse is built.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper.getErrorString());
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new SendDriverMsgResponse(soap));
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
                    // A transport failure also closes the progress at 100 before the listener
                    // hears of it.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.SendDriverMessage, RequestEnum.SendDriverMessageReq, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // The order is fixed whatever order the setters ran in. With only sysID and message set,
        // the list is [systemID, message]. An empty string is still sent, since only null is
        // skipped.
        ArrayList<DataParam> list = new ArrayList<>();
        // The wire name is systemID, not the field name.
        if (sysID != null)
            list.add(new DataParam("systemID", sysID));
        if (destination != null)
            list.add(new DataParam("destination", destination));
        if (destinationTypeID != null)
            list.add(new DataParam("destinationTypeID", destinationTypeID));
        if (message != null)
            list.add(new DataParam("message", message));
        if (deliveryTime != null)
            list.add(new DataParam("deliveryTime", deliveryTime));
        if (priority != null)
            list.add(new DataParam("priority", priority));
        return list;
    }
}
