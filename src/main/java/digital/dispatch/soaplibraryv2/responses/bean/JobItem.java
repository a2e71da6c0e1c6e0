package digital.dispatch.soaplibraryv2.responses.bean;

/**
 * One job of a RecallJobs reply. Fields missing from the reply are "", never null, since callers
 * compare them with equalsIgnoreCase and TextUtils.isEmpty.
 */
public class JobItem {
    /**
     * These defaults keep the fields non-null even for an item built outside RecallJobsResponse.
     */
    public String taxi_ride_id = "";
    public String tripStatusUniformCode = "";
    public String detailTripStatusUniformCode = "";
    public String dispatchedCar = "";
    public String carLatitude = "";
    public String carLongitude = "";
    public String bookingDateTime = "";
    public String jobEndDateTime = "";
    public String redispatchJobID = "";
}
