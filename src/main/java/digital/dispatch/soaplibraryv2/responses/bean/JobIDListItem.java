package digital.dispatch.soaplibraryv2.responses.bean;

/**
 * One job id given to a booking by a BookJob reply.
 */
public class JobIDListItem {
    /**
     * BookJobResponse.getTRID parses the first of these with Integer.parseInt, so it must be
     * decimal digits.
     */
    public String taxi_ride_id = "";
}
