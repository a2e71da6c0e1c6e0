/*
 * Sends an AccountPayment SOAP call that charges a ride to an account code, with the amount and
 * tip passed through as strings exactly as set. The caller sets the fields it has, then calls
 * sendRequest, and getArgumentList reads them at that moment. HandleReqResTask returns the reply
 * to the anonymous callback, which checks ResponseWrapper's status. Unlike the requests that pass
 * only an error string, success and failure both hand the listener a full PayByAccountResponse
 * built from the same reply, so the caller reads failure details from that object.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.PayByAccountResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Charges a job to an account.
 */
public class PayByAccountRequest extends Request {

    /**
     * onResponseReady and onErrorResponse both receive a PayByAccountResponse, and which one is
     * called depends only on whether the status is 0. onError covers task failures and exceptions
     * while reading the reply.
     */
    public interface IPayByAccountResponseListener {
        void onResponseReady(PayByAccountResponse response);
        void onErrorResponse(PayByAccountResponse response);
        void onError();
    }

    private static final String TAG = PayByAccountRequest.class.getSimpleName();

    private String taxiCompanyID;
    private String deviceID;
    /**
     * Kept as text and sent unchanged; no number parsing or rounding happens here.
     */
    private String totalAmount;
    /**
     * Sent to the server under the key taxi_ride_id.
     */
    private String tRID;
    private String accountCode;
    private String tip;

    private IPayByAccountResponseListener iResponseListener;

    public PayByAccountRequest(IPayByAccountResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTRID(String tRID) {
        this.tRID = tRID;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // A cancelled request sends nothing, so no payment call is made.
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        finishProgress();
                        try {
                            // Any reply type other than SoapTypeWrapper throws here, which ends in
                            // onError rather than in either response callback.
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // A non-zero status still parses the whole reply into a
                            // PayByAccountResponse. If that constructor throws, the listener gets
                            // onError instead.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(new PayByAccountResponse(soap));
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new PayByAccountResponse(soap));
                            }
                        } catch (Exception e) {
                            // Also reached when a listener callback itself throws, after that
                            // callback has already run.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Runs regardless of isReqCancelled, unlike the reply path.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.AccountPayment, RequestEnum.AccountPaymentRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Example: setting taxiCompanyID, totalAmount "12.50" and tRID gives taxi_company_id,
        // totalAmount, taxi_ride_id in that order. Unset or null fields, such as tip, are omitted.
        ArrayList<DataParam> list = new ArrayList<>();
        if (taxiCompanyID != null)
            list.add(new DataParam("taxi_company_id", taxiCompanyID));
        if (deviceID != null)
            list.add(new DataParam("deviceID", deviceID));
        if (totalAmount != null)
            list.add(new DataParam("totalAmount", totalAmount));
        if (tRID != null)
            list.add(new DataParam("taxi_ride_id", tRID));
        if (accountCode != null)
            list.add(new DataParam("accountCode", accountCode));
        if (tip != null)
            list.add(new DataParam("tip", tip));
        return list;
    }
}
