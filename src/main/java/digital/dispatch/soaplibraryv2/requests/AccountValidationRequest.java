/*
 * Collects up to three string fields through its setters and, on sendRequest, posts them as the
 * ValidateAccount call through a HandleReqResTask. A reply with status 0 becomes an
 * AccountValidationResponse for onResponseReady. A nonzero status hands the ResponseWrapper to
 * onErrorResponse, and a failed call or a reply that cannot be read goes to onError. The setters
 * have to be called before sendRequest, because the argument list is built at that moment.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.AccountValidationResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;

/**
 * Asks the server whether an account number may book and pay.
 */
public class AccountValidationRequest extends Request {

    /**
     * These are called on the main thread, and none of them is called for a reply that arrives
     * after cancellation.
     */
    public interface IAccountValidationResponseListener {
        void onResponseReady(AccountValidationResponse response);
        void onErrorResponse(ResponseWrapper response);
        void onError();
    }

    private static final String TAG = AccountValidationRequest.class.getSimpleName();

    private String taxiCompanyID;
    private String deviceID;
    private String accountCode;

    private IAccountValidationResponseListener iResponseListener;

    public AccountValidationRequest(IAccountValidationResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        // If the request was cancelled before this point, no task starts and no listener method
        // runs.
        if (!isReqCancelled) {
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        finishProgress();
                        try {
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // A nonzero status is the server declining the request; its error text
                            // is logged only when logging is on.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper);
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new AccountValidationResponse(soap));
                            }
                        } catch (Exception e) {
                            // Any exception while wrapping or reading the reply is reported here
                            // instead of being thrown out of the task.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // Unlike the reply path, this path does not check the cancel flag, so a
                    // cancelled request whose call fails still reaches onError.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.ValidateAccount, RequestEnum.AccountValidationRequestType, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Elements appear in the body in the order of these checks. With no field set, the request
        // element is sent empty.
        ArrayList<DataParam> list = new ArrayList<>();
        if (taxiCompanyID != null)
            list.add(new DataParam("taxi_company_id", taxiCompanyID));
        if (deviceID != null)
            list.add(new DataParam("deviceID", deviceID));
        if (accountCode != null)
            list.add(new DataParam("accountCode", accountCode));
        return list;
    }
}
