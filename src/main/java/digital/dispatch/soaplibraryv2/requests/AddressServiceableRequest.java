/*
 * Asks the SOAP service whether a coordinate is serviceable and reports the outcome through
 * AddressServiceableResponseListener. Callers set the credentials, company and coordinates through
 * setters before calling sendRequest. sendRequest reads those fields at send time via
 * getArgumentList and hands them, with the method and request enums, to HandleReqResTask. When the
 * reply comes back, a nonzero status goes to onErrorResponse with the whole wrapper, status 0 is
 * parsed into AddressServiceableResponse, and any exception along the way goes to onError.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.AddressServiceableResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;

public class AddressServiceableRequest extends Request {

    /**
     * onErrorResponse receives the full ResponseWrapper, while the other requests here pass only
     * its error string.
     */
    public interface AddressServiceableResponseListener{
        void onResponseReady(AddressServiceableResponse response);
        void onError();
        void onErrorResponse(ResponseWrapper error);
    }


    private static final String TAG = AddressServiceableRequest.class.getSimpleName();

    private String systemID;
    private String systemPassword;
    private String taxiCompanyID;
    private String latitude;
    private String longitude;

    /**
     * Can be replaced through setiResponseListener; the callbacks read this field when the reply
     * arrives, so whichever listener is set at that moment receives the result.
     */
    private AddressServiceableResponseListener iResponseListener = null;

    public AddressServiceableRequest(AddressServiceableResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    @Override
    public void sendRequest(String ns, String url) {
        // Progress starts before the cancellation check, so a request that is already cancelled
        // still calls startProgress but sends nothing.
        startProgress();

        if(!isReqCancelled){
            HandleReqResTask rTask = new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {

                    // A reply that arrives after cancellation is dropped without calling
                    // finishProgress or the listener.
                    if(!isReqCancelled) {
                        finishProgress();
                        try {
                            // The wrapper is built only to read the status; on success the same
                            // SOAP object is parsed a second time into the typed response.
                            ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());

                            // Status 0 means success; any other value, such as 1 or -1, is treated
                            // as an error response from the service.
                            if(rWrapper.getStatus() != 0){
                                iResponseListener.onErrorResponse(rWrapper);

                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            }else {

                                AddressServiceableResponse atRes = new AddressServiceableResponse(((SoapTypeWrapper) response).GetSoap());
                                iResponseListener.onResponseReady(atRes);
                            }
                        }catch (Exception e){
                            // Covers a failed cast, a failure while parsing either wrapper, and
                            // any exception thrown from the listener's own callbacks.
                            iResponseListener.onError();

                            if (GlobalVar.LOG_ENABLED)
                                Log.v(TAG, "Response Error: " + e.toString());
                        }
                    }

                }

                @Override
                public void onError() {

                    // A task-level failure; unlike the reply path, this runs even when the request
                    // was cancelled.
                    finishProgress();
                    iResponseListener.onError();
                }
            });

            // Arguments are collected here, at send time, so setters called after sendRequest
            // don't change this request.
            rTask.execute(MethodEnum.IsAddressServiceable, RequestEnum.GPSServiceableRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * Adds only the fields that are non-null, in a fixed order. For example, with just latitude
     * and longitude set, the list holds two entries: latitude, then longitude. Keys are the
     * service's field names, so taxi_company_id differs from the Java field name.
     */
    private ArrayList<DataParam> getArgumentList()
    {
        ArrayList<DataParam> list = new ArrayList<DataParam>();

        if(systemID != null )
            list.add(new DataParam("systemID", systemID) );

        if(systemPassword != null )
            list.add(new DataParam("systemPassword", systemPassword));

        if(taxiCompanyID != null )
            list.add(new DataParam("taxi_company_id", taxiCompanyID) );

        if(latitude != null )
            list.add(new DataParam("latitude", latitude) );

        if(longitude != null )
            list.add(new DataParam("longitude", longitude) );

        return list;
    }

    public AddressServiceableResponseListener getiResponseListener() {
        return iResponseListener;
    }

    public void setiResponseListener(AddressServiceableResponseListener iResponseListener) {
        this.iResponseListener = iResponseListener;
    }

    public String getSystemPassword() {
        return systemPassword;
    }

    public void setSystemPassword(String systemPassword) {
        this.systemPassword = systemPassword;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getSystemID() {
        return systemID;
    }

    public void setSystemID(String systemID) {
        this.systemID = systemID;
    }

    public String getTaxiCompanyID() {
        return taxiCompanyID;
    }

    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
