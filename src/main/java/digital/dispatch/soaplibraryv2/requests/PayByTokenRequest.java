/*
 * Sends a TokenPayment SOAP call that pays a job with a stored card token, carrying the amount,
 * tip and card details as strings. The caller fills in whichever of the ten fields it has and then
 * calls sendRequest. getArgumentList reads them only at that moment, so later setter calls affect
 * only a later send. HandleReqResTask returns the reply to the anonymous callback, which reads the
 * status through ResponseWrapper. It then passes a PayByTokenResponse to onResponseReady or
 * onErrorResponse, or calls onError.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.PayByTokenResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Pays a job with a stored card token.
 */
public class PayByTokenRequest extends Request {

    /**
     * Both response callbacks get a PayByTokenResponse parsed from the whole reply, so error
     * details come from that object. onError means a task failure or an exception while reading
     * the reply.
     */
    public interface IPayByTokenResponseListener {
        void onResponseReady(PayByTokenResponse response);
        void onErrorResponse(PayByTokenResponse response);
        void onError();
    }

    private static final String TAG = PayByTokenRequest.class.getSimpleName();

    private String taxiCompanyID;
    private String deviceID;
    /**
     * Sent under the key sequenceNum, while the field and its setter keep the spelling seqenceNum.
     */
    private String seqenceNum;
    private String reqType;
    private String token;
    /**
     * amount and tip are plain strings passed through as set; nothing here parses or validates
     * them.
     */
    private String amount;
    private String jobID;
    private String cardNum;
    private String cardBrand;
    private String tip;

    private IPayByTokenResponseListener iResponseListener;

    public PayByTokenRequest(IPayByTokenResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setSeqenceNum(String seqenceNum) {
        this.seqenceNum = seqenceNum;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // Nothing is sent once the request is cancelled, so no payment call goes out.
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        finishProgress();
                        try {
                            // A reply that is not a SoapTypeWrapper throws ClassCastException and
                            // is reported through onError.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // Status 0 goes to onResponseReady. Any other status, e.g. -1, goes to
                            // onErrorResponse with the same kind of object.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(new PayByTokenResponse(soap));
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new PayByTokenResponse(soap));
                            }
                        } catch (Exception e) {
                            // Reached for parse failures and also when the listener's own callback
                            // throws.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Not guarded by isReqCancelled, so a failure after cancellation still reaches
                    // the listener.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.TokenPayment, RequestEnum.TokenPaymentRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Keys are added in the order of these checks. Example: setting token, amount and jobID
        // yields token, amount, jobID and nothing else. A value set back to null drops its key.
        ArrayList<DataParam> list = new ArrayList<>();
        if (taxiCompanyID != null)
            list.add(new DataParam("taxi_company_id", taxiCompanyID));
        if (deviceID != null)
            list.add(new DataParam("deviceID", deviceID));
        if (seqenceNum != null)
            list.add(new DataParam("sequenceNum", seqenceNum));
        if (reqType != null)
            list.add(new DataParam("reqType", reqType));
        if (token != null)
            list.add(new DataParam("token", token));
        if (amount != null)
            list.add(new DataParam("amount", amount));
        if (jobID != null)
            list.add(new DataParam("jobID", jobID));
        if (cardNum != null)
            list.add(new DataParam("cardNum", cardNum));
        if (cardBrand != null)
            list.add(new DataParam("cardBrand", cardBrand));
        if (tip != null)
            list.add(new DataParam("tip", tip));
        return list;
    }
}
