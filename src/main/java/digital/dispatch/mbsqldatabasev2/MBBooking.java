/*
 * Holds one booking row as MBBookingJobDBHandling stores it, with ints for flags and counts and
 * text for times and the paid amount. id, taxiRideID and routeLink stay 0 until set. remarks,
 * pickup time, the three trip times and the paid amount start null. routeLink is the id of a route
 * row, and the copy and delete methods in MBBookingJobDBHandling follow it to that route.
 */
package digital.dispatch.mbsqldatabasev2;

/**
 * A booking: a draft (type 1), one being sent (type 2) or one the server took (type 3, with its
 * taxi ride id and trip status). A new booking is for one passenger and one taxi, as soon as possible,
 * with empty passenger name and phone.
 */
public class MBBooking {
    /**
     * 0 until addBookingJob stores the booking and writes the new row id here.
     */
    private int id;
    /**
     * The server's trip id; 0 means none, getBookingJobByTripID does not look 0 up, and every copy
     * starts back at 0.
     */
    private int taxiRideID;
    /**
     * getBookingJobByBookingType selects on this value, and copies keep the source's type.
     */
    private int bookingType;
    private int tripStatus;
    /**
     * Id of the route row; 0 means no route, and copyBookingJob copies a route only when this is
     * above 0.
     */
    private int routeLink;
    /**
     * Stored as text exactly as set; null on a new booking.
     */
    private String pickupTime;
    /**
     * Stored as an integer in the asap column, so any int set here is kept as is.
     */
    private int asap = 1;
    private int numberOfPassengers = 1;
    private int numTaxis = 1;
    private String passengerName = "";
    private String phoneNumber = "";
    /**
     * Null on a new booking, unlike the passenger name and phone.
     */
    private String remarks;
    /**
     * Empty on a new booking; copies take the source's value unchanged.
     */
    private String dispatchedCar = "";
    /**
     * Integer flag in the is_unknown column; 0 on a new booking.
     */
    private int isUnknown;
    /**
     * The three trip times are text columns, null until set, and a copy keeps the source's times.
     */
    private String tripCreationTime;
    private String tripCompletionTime;
    private String tripCancelledTime;
    /**
     * Integer flag in the already_paid column; the getter and setter keep the underscore in their
     * names.
     */
    private int already_paid;
    /**
     * Kept as text in paid_amount, not as a number; null until set.
     */
    private String paidAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaxiRideID() {
        return taxiRideID;
    }

    public void setTaxiRideID(int taxiRideID) {
        this.taxiRideID = taxiRideID;
    }

    public int getBookingType() {
        return bookingType;
    }

    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public int getRouteLink() {
        return routeLink;
    }

    public void setRouteLink(int routeLink) {
        this.routeLink = routeLink;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public int getAsap() {
        return asap;
    }

    public void setAsap(int asap) {
        this.asap = asap;
    }

    public int getNumberOfPassengers() {
        return numberOfPassengers;
    }

    public void setNumberOfPassengers(int numberOfPassengers) {
        this.numberOfPassengers = numberOfPassengers;
    }

    public int getNumTaxis() {
        return numTaxis;
    }

    public void setNumTaxis(int numTaxis) {
        this.numTaxis = numTaxis;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDispatchedCar() {
        return dispatchedCar;
    }

    public void setDispatchedCar(String dispatchedCar) {
        this.dispatchedCar = dispatchedCar;
    }

    public int getIsUnknown() {
        return isUnknown;
    }

    public void setIsUnknown(int isUnknown) {
        this.isUnknown = isUnknown;
    }

    public String getTripCreationTime() {
        return tripCreationTime;
    }

    public void setTripCreationTime(String tripCreationTime) {
        this.tripCreationTime = tripCreationTime;
    }

    public String getTripCompletionTime() {
        return tripCompletionTime;
    }

    public void setTripCompletionTime(String tripCompletionTime) {
        this.tripCompletionTime = tripCompletionTime;
    }

    public String getTripCancelledTime() {
        return tripCancelledTime;
    }

    public void setTripCancelledTime(String tripCancelledTime) {
        this.tripCancelledTime = tripCancelledTime;
    }

    public int getAlready_paid() {
        return already_paid;
    }

    public void setAlready_paid(int already_paid) {
        this.already_paid = already_paid;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    @Override
    public String toString() {
        // Lists every field, id first; null fields print as "null".
        return "MBBooking{id=" + id
                + ", taxiRideID=" + taxiRideID
                + ", bookingType=" + bookingType
                + ", tripStatus=" + tripStatus
                + ", routeLink=" + routeLink
                + ", pickupTime=" + pickupTime
                + ", asap=" + asap
                + ", numberOfPassengers=" + numberOfPassengers
                + ", numTaxis=" + numTaxis
                + ", passengerName=" + passengerName
                + ", phoneNumber=" + phoneNumber
                + ", remarks=" + remarks
                + ", dispatchedCar=" + dispatchedCar
                + ", isUnknown=" + isUnknown
                + ", tripCreationTime=" + tripCreationTime
                + ", tripCompletionTime=" + tripCompletionTime
                + ", tripCancelledTime=" + tripCancelledTime
                + ", already_paid=" + already_paid
                + ", paidAmount=" + paidAmount
                + "}";
    }
}
