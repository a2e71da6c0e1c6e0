/*
 * Turns each nested reply child named job, in any letter case, into a JobItem, keeping reply
 * order. It uses the children that ResponseWrapper's constructor collected. Any field the job
 * lacks is set to "".
 */
package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.responses.bean.JobItem;
import digital.dispatch.soaplibraryv2.serialization.PropertyInfo;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The recalled jobs: one "job" child each, in order.
 */
public class RecallJobsResponse extends ResponseWrapper {
    private final List<JobItem> list = new ArrayList<>();

    public RecallJobsResponse(SoapObject soap) {
        super(soap);
        for (PropertyInfo p : properties) {
            // Scalar children named job, and children with other names, are skipped.
            if (p.getValue() instanceof SoapObject && p.getName().equalsIgnoreCase("job")) {
                SoapObject so = (SoapObject) p.getValue();
                JobItem job = new JobItem();
                // get turns a missing child into "", so for example a job not yet given a car has
                // dispatchedCar "".
                job.taxi_ride_id = get(so, "taxi_ride_id");
                job.tripStatusUniformCode = get(so, "tripStatusUniformCode");
                job.detailTripStatusUniformCode = get(so, "detailTripStatusUniformCode");
                job.dispatchedCar = get(so, "dispatchedCar");
                job.carLatitude = get(so, "carLatitude");
                job.carLongitude = get(so, "carLongitude");
                job.bookingDateTime = get(so, "bookingDateTime");
                job.jobEndDateTime = get(so, "jobEndDateTime");
                job.redispatchJobID = get(so, "redispatchJobID");
                list.add(job);
            }
        }
    }

    /**
     * This is parseString with null mapped to "".
     */
    private String get(SoapObject so, String name) {
        String s = parseString(so, name);
        return s == null ? "" : s;
    }

    /**
     * Each call builds a new array, but the array holds the same JobItem objects as the list, so
     * editing an item changes later results.
     */
    public JobItem[] GetList() {
        return list.toArray(new JobItem[0]);
    }
}
