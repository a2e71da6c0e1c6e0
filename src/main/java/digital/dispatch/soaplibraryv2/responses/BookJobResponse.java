package digital.dispatch.soaplibraryv2.responses;

import digital.dispatch.soaplibraryv2.responses.bean.JobIDListItem;
import digital.dispatch.soaplibraryv2.serialization.PropertyInfo;
import digital.dispatch.soaplibraryv2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The job ids a booking was given: one "jobID" child per taxi booked.
 */
public class BookJobResponse extends ResponseWrapper {
    private final List<JobIDListItem> list = new ArrayList<>();

    public BookJobResponse(SoapObject soap) {
        super(soap);
        for (PropertyInfo p : properties) {
            // There is no SoapObject check here. Every child named jobID is taken as text,
            // trimmed, e.g. " 1234 " becomes "1234".
            if (p.getName().equalsIgnoreCase("jobID")) {
                JobIDListItem item = new JobIDListItem();
                item.taxi_ride_id = p.getValue().toString().trim();
                list.add(item);
            }
        }
    }

    public JobIDListItem[] GetList() {
        return list.toArray(new JobIDListItem[0]);
    }

    /**
     * The first job id, or 0 when the reply has none.
     */
    public int getTRID() {
        // Only the first id is read. A non-numeric id, or one beyond int range, throws
        // NumberFormatException.
        return list.isEmpty() ? 0 : Integer.parseInt(list.get(0).taxi_ride_id);
    }
}
