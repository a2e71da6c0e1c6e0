/*
 * Requests a fare estimate for a trip between two coordinates from the SOAP service and reports
 * through IFareEstimateResponseListener. Callers fill in the trip with setAddresses and
 * setTaxiCompanyId, and optionally setAttributeList and setVehicleType, before calling
 * sendRequest. sendRequest builds the parameters from those fields at send time. In the reply, a
 * nonzero status passes the error string to onErrorResponse, and status 0 is parsed into
 * GetPriceEstimateResponse.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.GetPriceEstimateResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;

public class GetPriceEstimateRequest extends Request {

    public interface IFareEstimateResponseListener {
        void onResponseReady(GetPriceEstimateResponse response);

        void onError();

        void onErrorResponse(String errorString);
    }

    private final static String TAG = GetPriceEstimateRequest.class.getSimpleName();

    private String pickupLat;
    private String pickupLon;
    private String dropoffLat;
    private String dropoffLon;
    private String taxiCompanyId;
    private String vehicleType;
    /**
     * Joined into one comma-separated string when the request is sent; the list itself is not
     * sent.
     */
    private List<String> attributeList;

    private IFareEstimateResponseListener responseListener;

    public GetPriceEstimateRequest(IFareEstimateResponseListener resLister, IRequestTimerListener listener) {
        super(listener);
        responseListener = resLister;
    }
    public void setTaxiCompanyId(String taxiCompanyId) {
        this.taxiCompanyId = taxiCompanyId;
    }

    public void setAttributeList(List<String> aList) {
        attributeList = aList;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Sets all four coordinates at once; they are passed through as strings with no parsing or
     * range checks.
     */
    public void setAddresses(String pickUpLat, String pickUpLon, String dropOffLat, String dropOffLon) {
        this.pickupLat = pickUpLat;
        this.pickupLon = pickUpLon;
        this.dropoffLat = dropOffLat;
        this.dropoffLon = dropOffLon;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        if (!isReqCancelled) {
            HandleReqResTask rTask = new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {

                    // A reply after cancellation is dropped, with no finishProgress call and no
                    // listener call.
                    if (!isReqCancelled) {
                        finishProgress();
                        // Parsing is not wrapped in a try/catch, so a failure here propagates from
                        // the callback instead of reaching onError.
                        ResponseWrapper rWrapper = new ResponseWrapper(((SoapTypeWrapper) response).GetSoap());

                        if (rWrapper.getStatus() != 0) {
                            responseListener.onErrorResponse(rWrapper.getErrorString());

                            if (GlobalVar.LOG_ENABLED)
                                Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                        } else {
                            GetPriceEstimateResponse res = new GetPriceEstimateResponse(((SoapTypeWrapper) response).GetSoap());
                            responseListener.onResponseReady(res);
                        }
                    }

                }

                @Override
                public void onError() {
                    responseListener.onError();
                }
            });

            rTask.execute(MethodEnum.GetPriceEstimate, RequestEnum.GetPriceEstimateRequest, getArgumentList(), ns, url);
        }
    }

    /**
     * The two coordinate pairs and taxi_company_id are always added, even when null, so unset
     * fields go out as null-valued parameters. attribute and vehicleType are added only when their
     * fields are non-null.
     */
    private ArrayList<DataParam> getArgumentList() {
        ArrayList<DataParam> list = new ArrayList<DataParam>();

        list.add(new DataParam("pickupLat", pickupLat));
        list.add(new DataParam("pickupLon", pickupLon));
        list.add(new DataParam("dropoffLat", dropoffLat));
        list.add(new DataParam("dropoffLon", dropoffLon));
        list.add(new DataParam("taxi_company_id", taxiCompanyId));
        if (attributeList != null) {
            String str = "";
            String newStr = "";
            // Each element gets a trailing comma; for ["A", "B"], str becomes "A,B," and the
            // substring below trims it to "A,B".
            for (int i = 0; i < attributeList.size() ; i++) {
                str += attributeList.get(i) + ",";
            }
            // An empty list leaves str empty, so the substring, which would fail with an end index
            // of -1, is skipped and attribute is still sent as an empty string.
            if(!str.equalsIgnoreCase(""))
            {
                newStr = str.substring(0, str.length()-1);
            }
            list.add(new DataParam("attribute", newStr));
        }
        if (vehicleType != null)
            list.add(new DataParam("vehicleType", vehicleType));
        // Every parameter is written with Log.d on each send, independent of
        // GlobalVar.LOG_ENABLED.
        for (DataParam param: list
                ) {
            Log.d(TAG,param.toString());
        }
        return list;
    }
}
