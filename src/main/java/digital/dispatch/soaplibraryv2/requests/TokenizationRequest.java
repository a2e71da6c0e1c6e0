/*
 * Builds a card tokenization call from whichever fields were set, sends it through
 * HandleReqResTask, and reports the parsed reply to the response listener. sendRequest starts the
 * base class's progress timer, which ticks every 300 ms up to 100, and finishProgress closes it
 * when a reply or a transport error arrives. Unlike a plain error string, both the success and the
 * error path hand over a full TokenizationResponse, so the caller can read token, responseCode and
 * responseMsg either way. All setters must run before sendRequest, which is when the argument list
 * is built.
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
import digital.dispatch.soaplibraryv2.responses.TokenizationResponse;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Adds (type 2), deletes (type 3) or edits (type 4) a card on the server, which keeps the number and
 * answers with a token for it.
 */
public class TokenizationRequest extends Request {

    /**
     * onErrorResponse receives a TokenizationResponse built from the same reply, so the
     * processor's responseCode and responseMsg are available on failure too.
     */
    public interface ITokenizationResponseListener {
        void onResponseReady(TokenizationResponse response);
        void onErrorResponse(TokenizationResponse response);
        void onError();
    }

    /**
     * This log tag is written only when GlobalVar.LOG_ENABLED is set.
     */
    private static final String TAG = TokenizationRequest.class.getSimpleName();

    /**
     * All six fields start null and are sent only once their setter has given them a non-null
     * value.
     */
    private String deviceID;
    private String sequenceNum;
    private String reqType;
    private String token;
    private String cardNum;
    private String expiryDate;

    private ITokenizationResponseListener iResponseListener;

    /**
     * A null timer listener makes startProgress and finishProgress skip all progress reporting.
     */
    public TokenizationRequest(ITokenizationResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setSequenceNum(String sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // If cancelProgress already ran, startProgress returns without a timer, and the check
        // below keeps execute from running.
        startProgress();
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // Closing the progress before parsing means the bar reaches 100 even if
                        // the parse below throws.
                        finishProgress();
                        try {
                            // If the reply is not a SoapTypeWrapper, the cast throws, and the
                            // catch reports onError, as it does for an exception raised inside the
                            // listener's callbacks.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // For a nonzero status, such as 2, the error path gets new
                            // TokenizationResponse(soap). That object parses the reply a second
                            // time, separately from rWrapper.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(new TokenizationResponse(soap));
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new TokenizationResponse(soap));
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
                    // A transport error closes the progress at 100 and then reports onError, with
                    // no response object.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.Tokenization, RequestEnum.TokenizationRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // The parameters go out in this fixed order, skipping nulls. Setting only token and
        // reqType gives [reqType, token].
        ArrayList<DataParam> list = new ArrayList<>();
        if (deviceID != null)
            list.add(new DataParam("deviceID", deviceID));
        if (sequenceNum != null)
            list.add(new DataParam("sequenceNum", sequenceNum));
        // reqType is passed through as given; this class does not check its value.
        if (reqType != null)
            list.add(new DataParam("reqType", reqType));
        if (token != null)
            list.add(new DataParam("token", token));
        if (cardNum != null)
            list.add(new DataParam("cardNum", cardNum));
        if (expiryDate != null)
            list.add(new DataParam("expiryDate", expiryDate));
        return list;
    }
}
