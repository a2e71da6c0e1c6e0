/*
 * Holds the booking details as strings set one by one, then on sendRequest turns the ones that are
 * set into arguments of the BookJob call and posts them through a HandleReqResTask. Progress
 * starts before the call and finishes when a reply or a failure arrives. A reply with status 0
 * becomes a BookJobResponse; a nonzero status goes to onErrorResponse with the ResponseWrapper; a
 * failed call or an unreadable reply goes to onError. Values are read when sendRequest runs, so
 * setters called afterwards affect only a later send.
 */
package digital.dispatch.soaplibraryv2.requests;

import android.text.TextUtils;
import android.util.Log;

import digital.dispatch.soaplibraryv2.DataParam;
import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.HandleReqResTask;
import digital.dispatch.soaplibraryv2.MethodEnum;
import digital.dispatch.soaplibraryv2.RequestEnum;
import digital.dispatch.soaplibraryv2.SoapTypeWrapper;
import digital.dispatch.soaplibraryv2.responses.BookJobResponse;
import digital.dispatch.soaplibraryv2.responses.ResponseWrapper;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Books a trip; the reply lists the job ids the server gave it.
 */
public class BookJobRequest extends Request {

    /**
     * These run on the main thread, and none of them runs for a reply that comes after
     * cancellation.
     */
    public interface IBookJobResponseListener {
        void onResponseReady(BookJobResponse response);
        void onErrorResponse(ResponseWrapper response);
        void onError();
    }

    private static final String TAG = BookJobRequest.class.getSimpleName();

    /**
     * Every field starts null and stays out of the call until it is set. All values, numbers and
     * coordinates included, are sent as the exact strings given, with no parsing or formatting
     * here.
     */
    private String taxiCompanyID;
    private String reqType;
    private String phoneNum;
    private String passengerName;
    private String numOfPassenger;
    private String numOfTaxi;
    private String adviseArrival;
    private String forcedAddressFlag;
    private String priority;
    private String hardwareID;
    private String accountCode;
    private String pickUpTime;
    private String pickUpUnit;
    private String pickupHouseNum;
    private String pickUpStreetName;
    private String pickUpDistrict;
    private String pickUpLatitude;
    private String pickUpLongitude;
    private String dropOffUnit;
    private String dropOffHouseNum;
    private String dropOffStreetName;
    private String dropOffDistrict;
    private String dropOffLatitude;
    private String dropOffLongitude;
    private String remark;
    private String flatRate;
    private String pickup_postal;
    /**
     * Sent as a single value joined with GlobalVar.SEPERATOR, not as separate elements.
     */
    private List<String> attributeList;

    private IBookJobResponseListener iResponseListener;

    public BookJobRequest(IBookJobResponseListener resListener, IRequestTimerListener timeListener) {
        super(timeListener);
        iResponseListener = resListener;
    }

    /**
     * Setters only store their value and check nothing. Setting a field back to null removes it
     * from the next call.
     */
    public void setTaxiCompanyID(String taxiCompanyID) {
        this.taxiCompanyID = taxiCompanyID;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setNumOfPassenger(String numOfPassenger) {
        this.numOfPassenger = numOfPassenger;
    }

    public void setNumOfTaxi(String numOfTaxi) {
        this.numOfTaxi = numOfTaxi;
    }

    public void setAdviseArrival(String adviseArrival) {
        this.adviseArrival = adviseArrival;
    }

    public void setForcedAddressFlag(String forcedAddressFlag) {
        this.forcedAddressFlag = forcedAddressFlag;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setHardwareID(String hardwareID) {
        this.hardwareID = hardwareID;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public void setPickUpUnit(String pickUpUnit) {
        this.pickUpUnit = pickUpUnit;
    }

    public void setPickupHouseNum(String pickupHouseNum) {
        this.pickupHouseNum = pickupHouseNum;
    }

    public void setPickUpStreetName(String pickUpStreetName) {
        this.pickUpStreetName = pickUpStreetName;
    }

    public void setPickUpDistrict(String pickUpDistrict) {
        this.pickUpDistrict = pickUpDistrict;
    }

    public void setPickUpLatitude(String pickUpLatitude) {
        this.pickUpLatitude = pickUpLatitude;
    }

    public void setPickUpLongitude(String pickUpLongitude) {
        this.pickUpLongitude = pickUpLongitude;
    }

    public void setDropOffUnit(String dropOffUnit) {
        this.dropOffUnit = dropOffUnit;
    }

    public void setDropOffHouseNum(String dropOffHouseNum) {
        this.dropOffHouseNum = dropOffHouseNum;
    }

    public void setDropOffStreetName(String dropOffStreetName) {
        this.dropOffStreetName = dropOffStreetName;
    }

    public void setDropOffDistrict(String dropOffDistrict) {
        this.dropOffDistrict = dropOffDistrict;
    }

    public void setDropOffLatitude(String dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public void setDropOffLongitude(String dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFlatRate(String flatRate) {
        this.flatRate = flatRate;
    }

    public void setPickup_postal(String pickup_postal) {
        this.pickup_postal = pickup_postal;
    }

    /**
     * The list itself is kept, so changes made to it before sendRequest show up in the joined
     * value.
     */
    public void setAttributeList(List<String> attributeList) {
        this.attributeList = attributeList;
    }

    @Override
    public void sendRequest(String ns, String url) {
        startProgress();
        if (!isReqCancelled) {
            // The method and request type passed to execute fix the body's outer elements as
            // BookJob and BookJobReq. The namespace and url given to sendRequest go straight to
            // the task.
            new HandleReqResTask(new HandleReqResTask.ICustomResponseListener() {
                @Override
                public void onResponseReady(Object response) {
                    // A reply that arrives after cancellation is dropped.
                    if (!isReqCancelled) {
                        // Progress is finished only for replies that are kept; a reply dropped
                        // after cancellation leaves it as it was.
                        finishProgress();
                        try {
                            SoapObject soap = ((SoapTypeWrapper) response).GetSoap();
                            ResponseWrapper rWrapper = new ResponseWrapper(soap);
                            // Status 0 means the booking was accepted. Any other value hands the
                            // wrapper, with its error text, to onErrorResponse instead of building
                            // a BookJobResponse.
                            if (rWrapper.getStatus() != 0) {
                                iResponseListener.onErrorResponse(rWrapper);
                                if (GlobalVar.LOG_ENABLED)
                                    Log.v(TAG, "Response Status: " + rWrapper.getErrorString());
                            } else {
                                iResponseListener.onResponseReady(new BookJobResponse(soap));
                            }
                        } catch (Exception e) {
                            // A failure while wrapping the reply or building the BookJobResponse
                            // is reported here rather than thrown out of the task.
                            iResponseListener.onError();
                            if (GlobalVar.LOG_ENABLED)
                                Log.e(TAG, "Response Error: " + e.toString());
                        }
                    }
                }

                @Override
                public void onError() {
                    // This path runs even after cancellation, because it does not look at the
                    // cancel flag.
                    finishProgress();
                    iResponseListener.onError();
                }
            }).execute(MethodEnum.BookJob, RequestEnum.BookJobReq, getArgumentList(), ns, url);
        }
    }

    /**
     * Fields never set are left out.
     */
    private ArrayList<DataParam> getArgumentList() {
        // Wire names differ from field names in places: phoneNum goes out as phonenum, numOfTaxi
        // as numTaxis and remark as remarks. Renaming a field therefore never changes the call,
        // and each element name must match what the service reads. Elements appear in the body in
        // the order of these checks.
        ArrayList<DataParam> list = new ArrayList<>();
        if (taxiCompanyID != null)
            list.add(new DataParam("taxi_company_id", taxiCompanyID));
        if (reqType != null)
            list.add(new DataParam("reqType", reqType));
        if (phoneNum != null)
            list.add(new DataParam("phonenum", phoneNum));
        if (passengerName != null)
            list.add(new DataParam("passenger_name", passengerName));
        if (numOfPassenger != null)
            list.add(new DataParam("number_of_passenger", numOfPassenger));
        if (numOfTaxi != null)
            list.add(new DataParam("numTaxis", numOfTaxi));
        if (adviseArrival != null)
            list.add(new DataParam("adviseArrival", adviseArrival));
        if (forcedAddressFlag != null)
            list.add(new DataParam("forcedAddressFlag", forcedAddressFlag));
        if (priority != null)
            list.add(new DataParam("priority", priority));
        if (hardwareID != null)
            list.add(new DataParam("hardwareID", hardwareID));
        if (accountCode != null)
            list.add(new DataParam("accountCode", accountCode));
        if (pickUpTime != null)
            list.add(new DataParam("pickup_time", pickUpTime));
        if (pickUpUnit != null)
            list.add(new DataParam("pickup_unit", pickUpUnit));
        if (pickupHouseNum != null)
            list.add(new DataParam("pickup_house_number", pickupHouseNum));
        if (pickUpStreetName != null)
            list.add(new DataParam("pickup_street_name", pickUpStreetName));
        if (pickUpDistrict != null)
            list.add(new DataParam("pickup_district", pickUpDistrict));
        // Coordinates are passed on as given, so their text form, including the decimal separator,
        // is whatever the caller produced.
        if (pickUpLatitude != null)
            list.add(new DataParam("pickup_latitude", pickUpLatitude));
        if (pickUpLongitude != null)
            list.add(new DataParam("pickup_longitude", pickUpLongitude));
        if (dropOffUnit != null)
            list.add(new DataParam("dropoff_unit", dropOffUnit));
        if (dropOffHouseNum != null)
            list.add(new DataParam("dropoff_house_number", dropOffHouseNum));
        if (dropOffStreetName != null)
            list.add(new DataParam("dropoff_street_name", dropOffStreetName));
        if (dropOffDistrict != null)
            list.add(new DataParam("dropoff_district", dropOffDistrict));
        if (dropOffLatitude != null)
            list.add(new DataParam("dropoff_latitude", dropOffLatitude));
        if (dropOffLongitude != null)
            list.add(new DataParam("dropoff_longitude", dropOffLongitude));
        if (remark != null)
            list.add(new DataParam("remarks", remark));
        if (flatRate != null)
            list.add(new DataParam("flatRate", flatRate));
        if (pickup_postal != null)
            list.add(new DataParam("pickup_postal", pickup_postal));
        // With attributes A and B, the value is A, then the separator, then B. An empty list still
        // sends the element with an empty value, while a null list leaves the element out.
        if (attributeList != null)
            list.add(new DataParam("attributeList", TextUtils.join(GlobalVar.SEPERATOR, attributeList)));
        return list;
    }
}
