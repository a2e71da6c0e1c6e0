/*
 * Turns a recalled trip's SOAP reply into a flat record. The SoapObject constructor reads each
 * named property in turn through checkExistAndGet and stores it as a string, except the company
 * and ride ids, which are parsed to int. Missing properties become "" (or -1 for the two ids), and
 * empty elements become "". Any exception during reading is logged and swallowed, so fields not
 * yet reached stay null. Getters expose a subset of the fields, and the no-argument constructor
 * leaves every field at its default.
 */
package digital.dispatch.soaplibraryv2.responses;

import android.util.Log;

import digital.dispatch.soaplibraryv2.GlobalVar;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

public class RecallJobDetailResponse extends ResponseWrapper {
    /**
     * Tag for the error log written when the constructor's reading fails.
     */
    private static String TAG = "Soap-RecallJobDetailRes";

    /**
     * Parsed from "taxi_company_id". It holds -1 when the property is absent and stays 0 if
     * reading failed at or before this step.
     */
    private int taxi_company_id;
    private int taxi_ride_id;
    /**
     * String fields keep the reply text as it is. They hold "" for an absent or empty property, or
     * null if the constructor stopped before reaching them. None are converted to numbers or dates
     * here.
     */
    private String phonenum;
    private String pickup_house_number;
    private String pickup_street_name;
    private String pickup_district;
    private String pickup_unit;
    private String pickup_landmark;
    private String pickup_longitude;
    private String pickup_latitude;
    private String dropoff_house_number;
    private String dropoff_street_name;
    private String dropoff_district;
    private String dropoff_unit;
    private String dropoff_landmark;
    private String passenger_name;
    private String number_of_passenger;
    private String remarks;
    private String adviseArrival;
    private String type;
    private String priority;
    private String pickup_time;
    private String dispatchedCar;
    private String tripStatus;
    private String phoneext;
    private String dropoff_longitude;
    private String dropoff_latitude;
    private String accountCode;
    private String accountName;
    private String authNum;
    private String priorityReason;
    private String cabNum;
    private String flatRate;
    private String attributeList;
    private String rep_pickup_time;
    private String repSuspendStart;
    private String repSuspendEnd;
    private String repStart;
    private String repEnd;
    private String holidayList;
    private String pickupZoneNumber;
    private String dropoffZoneNumber;
    private String tripCreationTime;
    private String tripCancelledTime;
    private String tripModificationTime;
    private String crePerID;
    private String modPerID;
    private String cancelPerID;
    private String tripSeqNum;
    private String numTaxis;
    private String meterOnTime;
    private String meterOffTime;
    private String dispatchTime;
    private String nofCallBacks;
    private String callBackTime;
    private String noTripTime;
    private String onSiteTime;
    private String dispatchedDriver;
    private String carLongitude;
    private String carLatitude;
    private String carRapidFlag;
    private String tripRsvTime;
    private String email;

    /**
     * Nothing is read, so both ids stay 0, every string stays null, and every getter returns null.
     */
    public RecallJobDetailResponse(){
        super();
    }
    /**
     * Returns "" when the reply had no phonenum, and null when reading stopped before it.
     */
    public String getPhoneNum(){
        return phonenum;
    }
    public String getPhoneExt(){
        return phoneext;
    }
    public String getPickUpStreetName(){
        return pickup_street_name;
    }
    public String getPickUpDistrict(){
        return pickup_district;
    }
    public String getPickUpLandmark(){
        return pickup_landmark;
    }
    public String getPickUpHouseNum(){
        return pickup_house_number;
    }
    public String getPickUpUnit(){
        return pickup_unit;
    }
    public String getDropOffHouseNum(){
        return dropoff_house_number;
    }
    public String getDropOffUnit(){
        return dropoff_unit;
    }
    public String getNumOfPassenger(){
        return number_of_passenger;
    }
    /**
     * Coordinates are returned as raw reply text, so callers must parse them themselves and handle
     * "" for an absent value.
     */
    public String getPickUpLongitude(){return pickup_longitude;}
    public String getPickUpLatitude(){return pickup_latitude;}
    public String getDropOffStreetName(){
        return dropoff_street_name;
    }
    public String getDropOffDistrict(){
        return dropoff_district;
    }
    public String getDropOffLandmark(){
        return dropoff_landmark;
    }
    public String getDropOffLongitude(){return dropoff_longitude;}

    public String getCabNum() {
        return cabNum;
    }
    public String getFlatRate() {
        return flatRate;
    }
    public String getPickUpTime() {
        return pickup_time;
    }
    /**
     * tripStatus is the raw reply text; this class defines no status values.
     */
    public String getTripStatus() {
        return tripStatus;
    }
    /**
     * Times are kept as the server's text, and no format is assumed here.
     */
    public String getTripCreationTime() {return tripCreationTime;}
    public String getTripCancelledTime() {return tripCancelledTime;}
    public String getTripModificationTime() {return tripModificationTime;}
    public String getDispathTime() {return dispatchTime;}
    public String getOnSiteTime() {return onSiteTime;}
    public String getDropOffLatitude() {
        return dropoff_latitude;
    }

    public String getPassengerName() {
        return passenger_name;
    }
    public String getAdviseArrival(){return adviseArrival;}
    public String getDispatchedCar(){return dispatchedCar;}
    public String getDispatchedDriver(){return dispatchedDriver;}
    public String getCarLongitude(){return carLongitude;}
    public String getCarLatitude(){return carLatitude;}
    public String getCarRapidFlag(){return carRapidFlag;}
    public String getTripRsvTime(){return tripRsvTime;}
    public String getNumOfTaxis(){return numTaxis;}
    public String getMeterOnTime(){return meterOnTime;}
    public String getMeterOffTime(){return meterOffTime;}

    /**
     * Properties are read strictly in the order listed. Because one try block covers them all, the
     * first failure stops every read after it.
     */
    public RecallJobDetailResponse(SoapObject soap){
        super(soap);
        try{
            // Example: if taxi_company_id is present but empty, checkExistAndGet returns "" and
            // Integer.parseInt("") throws NumberFormatException. Then taxi_ride_id and all string
            // fields keep their defaults (0 and null). A missing id instead gives "-1", which
            // parses to -1.
            taxi_company_id = Integer.parseInt(checkExistAndGet(soap,"taxi_company_id",true));
            taxi_ride_id = Integer.parseInt(checkExistAndGet(soap,"taxi_ride_id",true));
            // From here on every call passes isInt=false, so an absent property yields "" rather
            // than "-1".
            phonenum = checkExistAndGet(soap,"phonenum",false);
            pickup_house_number = checkExistAndGet(soap,"pickup_house_number",false);
            pickup_street_name = checkExistAndGet(soap,"pickup_street_name",false);
            pickup_district = checkExistAndGet(soap,"pickup_district",false);
            pickup_unit = checkExistAndGet(soap,"pickup_unit",false);
            pickup_landmark = checkExistAndGet(soap,"pickup_landmark",false);
            pickup_longitude = checkExistAndGet(soap,"pickup_longitude",false);
            pickup_latitude = checkExistAndGet(soap,"pickup_latitude",false);
            dropoff_house_number = checkExistAndGet(soap,"dropoff_house_number",false);
            dropoff_street_name = checkExistAndGet(soap,"dropoff_street_name",false);
            dropoff_district = checkExistAndGet(soap,"dropoff_district",false);
            dropoff_unit = checkExistAndGet(soap,"dropoff_unit",false);
            dropoff_landmark = checkExistAndGet(soap,"dropoff_landmark",false);
            passenger_name = checkExistAndGet(soap,"passenger_name",false);
            number_of_passenger = checkExistAndGet(soap,"number_of_passenger",false);
            remarks = checkExistAndGet(soap,"remarks",false);
            adviseArrival = checkExistAndGet(soap,"adviseArrival",false);
            type = checkExistAndGet(soap,"type",false);
            priority = checkExistAndGet(soap,"priority",false);
            pickup_time = checkExistAndGet(soap,"pickup_time",false);
            dispatchedCar = checkExistAndGet(soap,"dispatchedCar",false);
            tripStatus = checkExistAndGet(soap,"tripStatus",false);
            dispatchedCar = checkExistAndGet(soap,"dispatchedCar",false);
            phoneext = checkExistAndGet(soap,"phoneext",false);
            dropoff_longitude = checkExistAndGet(soap,"dropoff_longitude",false);
            dropoff_latitude = checkExistAndGet(soap,"dropoff_latitude",false);
            accountCode = checkExistAndGet(soap,"accountCode",false);
            accountName = checkExistAndGet(soap,"accountName",false);
            authNum = checkExistAndGet(soap,"authNum",false);
            priorityReason = checkExistAndGet(soap,"priorityReason",false);
            cabNum = checkExistAndGet(soap,"cabNum",false);
            flatRate = checkExistAndGet(soap,"flatRate",false);
            attributeList = checkExistAndGet(soap,"attributeList",false);
            rep_pickup_time = checkExistAndGet(soap,"rep_pickup_time",false);
            repSuspendStart = checkExistAndGet(soap,"repSuspendStart",false);
            repSuspendEnd = checkExistAndGet(soap,"repSuspendEnd",false);
            repStart = checkExistAndGet(soap,"repStart",false);
            repEnd = checkExistAndGet(soap,"repEnd",false);
            holidayList = checkExistAndGet(soap,"holidayList",false);
            pickupZoneNumber = checkExistAndGet(soap,"pickupZoneNumber",false);
            dropoffZoneNumber = checkExistAndGet(soap,"dropoffZoneNumber",false);
            tripCreationTime = checkExistAndGet(soap,"tripCreationTime",false);
            tripCancelledTime = checkExistAndGet(soap,"tripCancelledTime",false);
            tripModificationTime = checkExistAndGet(soap,"tripModificationTime",false);
            crePerID = checkExistAndGet(soap,"crePerID",false);
            modPerID = checkExistAndGet(soap,"modPerID",false);
            cancelPerID = checkExistAndGet(soap,"cancelPerID",false);
            tripSeqNum = checkExistAndGet(soap,"tripSeqNum",false);
            numTaxis = checkExistAndGet(soap,"numTaxis",false);
            meterOnTime = checkExistAndGet(soap,"meterOnTime",false);
            meterOffTime = checkExistAndGet(soap,"meterOffTime",false);
            dispatchTime = checkExistAndGet(soap,"dispatchTime",false);
            nofCallBacks = checkExistAndGet(soap,"nofCallBacks",false);
            callBackTime = checkExistAndGet(soap,"callBackTime",false);
            noTripTime = checkExistAndGet(soap,"noTripTime",false);
            onSiteTime = checkExistAndGet(soap,"onSiteTime",false);
            dispatchedDriver = checkExistAndGet(soap,"dispatchedDriver",false);
            carLongitude = checkExistAndGet(soap,"carLongitude",false);
            carLatitude = checkExistAndGet(soap,"carLatitude",false);
            carRapidFlag = checkExistAndGet(soap,"carRapidFlag",false);
            tripRsvTime = checkExistAndGet(soap,"tripRsvTime",false);
            // email is read last, so any earlier failure leaves it null.
            email = checkExistAndGet(soap,"email",false);


        }catch(Exception e){
            // The error is logged only when GlobalVar.LOG_ENABLED is set. Otherwise the failure is
            // silent, and the caller receives the partly filled object with no sign that it is
            // incomplete.
            if(GlobalVar.LOG_ENABLED) Log.e(TAG, "ERROR: "+e.toString());
        }
    }

    // Missing properties yield "-1" for integer fields and "" otherwise; empty SOAP values become "".
    private String checkExistAndGet(SoapObject so,String propertyName,boolean isInt){
        String s;
        // hasProperty is checked first, so an absent name takes the default branch and getProperty
        // is never called for it.
        if(so.hasProperty(propertyName))
        {
            // The value's toString text is stored, so a nested object arrives as its printed form
            // rather than being unpacked.
            s = so.getProperty(propertyName).toString();
            // Because the comparison ignores case, the text anyType{} in any letter case maps to
            // "". Any other text, including whitespace, passes through unchanged.
            if(s.equalsIgnoreCase("anyType{}")) s="";
        }
        else{
            // The "-1" sentinel lets the caller's Integer.parseInt succeed for an absent id;
            // returning "" here would make it throw.
            if(isInt) s = "-1";
            else s = "";
        }
        return s;
    }

}
