/*
 * Reads and writes booking rows through the shared DatabaseHandler, and reaches into the route and
 * attribute tables when copying or deleting. copyBookingJob inserts the new booking first so its
 * id exists, then copies the route and links it to that id. It then saves the booking again with
 * the new route link, and last copies the linked extra services. deleteBookingJobById removes a
 * non-favourite route, then the linked attribute rows, then the booking row.
 */
package digital.dispatch.mbsqldatabasev2;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * Bookings. A copy of a booking gets its own copy of the route, addresses and extra services, so
 * the copy can be changed and deleted alone.
 */
public class MBBookingJobDBHandling {
    private static final String TABLE = "booking";
    private final DatabaseHandler db;

    public MBBookingJobDBHandling(DatabaseHandler db) {
        this.db = db;
    }

    /**
     * Stores a new booking and sets its id; returns the id.
     */
    public int addBookingJob(MBBooking booking) {
        // The row id is cast to int and written back, so the caller's object now names the new
        // row.
        int id = (int) db.getWritableDatabase().insert(TABLE, null, values(booking));
        booking.setId(id);
        return id;
    }

    public int updateBookingJob(MBBooking booking) {
        // Returns the rows changed: 1 normally, 0 when no row has the booking's id, e.g. a booking
        // never added (id 0).
        return db.getWritableDatabase().update(TABLE, values(booking), "id = ?", new String[]{String.valueOf(booking.getId())});
    }

    public MBBooking getBookingJobById(int id) {
        return db.byId(TABLE, id, MBBookingJobDBHandling::from);
    }

    /**
     * The booking the server knows by that taxi ride id, or null (0 is no trip id).
     */
    public MBBooking getBookingJobByTripID(int tripId) {
        // 0 is the taxiRideID of every unsent booking and of each copy, so a lookup by 0 could
        // match many rows; null is returned instead.
        if (tripId == 0)
            return null;
        // When several rows share a ride id, the one with the smallest id is returned, since query
        // orders by id.
        List<MBBooking> list = db.query(TABLE, "taxi_ride_id = ?", new String[]{String.valueOf(tripId)}, MBBookingJobDBHandling::from);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Bookings of one type in the order they were stored.
     */
    public List<MBBooking> getBookingJobByBookingType(int type) {
        return db.query(TABLE, "booking_type = ?", new String[]{String.valueOf(type)}, MBBookingJobDBHandling::from);
    }

    public List<MBBooking> getAllBookingJob() {
        return db.query(TABLE, null, null, MBBookingJobDBHandling::from);
    }

    /**
     * Stores a copy of the booking with a copy of its route (linked to the copy) and of its extra
     * services; null when there is no such booking.
     */
    public MBBooking copyBookingJob(int id) {
        // Null for an id with no row, e.g. 0 or a deleted booking.
        MBBooking source = getBookingJobById(id);
        if (source == null)
            return null;
        // The private copier leaves id and taxiRideID at 0, so the copy becomes a new row not tied
        // to the server's trip; at this point it still holds the source's route link.
        MBBooking copy = from(source);
        // Inserted before the route is copied, because the copied route has to be linked to the
        // copy's id.
        addBookingJob(copy);
        MBRouteDBHandling routes = new MBRouteDBHandling(db);
        // A null from copyRoute is handled the same as having no route.
        MBRoute route = source.getRouteLink() > 0 ? routes.copyRoute(source.getRouteLink()) : null;
        if (route != null) {
            // The copied route points back to the copy and loses any favourite mark, so deleting
            // the copy also deletes this route.
            route.setRouteBookingLink(copy.getId());
            route.setFavorite(0);
            routes.updateRoute(route);
            copy.setRouteLink(route.getId());
        } else {
            // Clears the source's route id taken over by the copier, so the copy never shares the
            // source's route.
            copy.setRouteLink(0);
        }
        // Second write of the copy row, storing the final route link chosen above.
        updateBookingJob(copy);
        MBAttributeDBHandling attributes = new MBAttributeDBHandling(db);
        // Each extra service linked to the source gets its own copy linked to the copy, so
        // deleting one booking leaves the other's services in place.
        for (MBAttribute attr : attributes.getAttributesByBookingJobID(source.getId()))
            attributes.linkAttributeToBookingJob(attr.getId(), copy.getId());
        return copy;
    }

    public MBBooking copyBookingJobByTripID(int tripId) {
        MBBooking source = getBookingJobByTripID(tripId);
        // Looks the booking up by ride id first; 0 or an unknown id gives null.
        return source == null ? null : copyBookingJob(source.getId());
    }

    /**
     * Deletes the booking with its own route, the route's addresses and its extra services.
     */
    public void deleteBookingJobById(int id) {
        MBBooking booking = getBookingJobById(id);
        if (booking == null)
            return;
        MBRouteDBHandling routes = new MBRouteDBHandling(db);
        MBRoute route = routes.getRouteById(booking.getRouteLink());
        // The route is deleted only when it exists and has favourite 0; a favourite route stays in
        // the table after the booking is gone.
        if (route != null && route.getFavorite() == 0)
            routes.deleteRouteById(route.getId());
        // Removes every attribute row linked to this booking; catalogue rows have booking_link 0
        // and booking ids start at 1, so they are not touched.
        db.getWritableDatabase().delete("attribute", "booking_link = ?", new String[]{String.valueOf(id)});
        // The booking row is deleted last, after its route and extra services.
        db.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteBookingJobByTripId(int tripId) {
        // Goes through the ride-id lookup, so tripId 0 deletes nothing.
        MBBooking booking = getBookingJobByTripID(tripId);
        if (booking != null)
            deleteBookingJobById(booking.getId());
    }

    /**
     * Copies every field except id and taxiRideID, which stay 0; the route link taken over here is
     * replaced by copyBookingJob.
     */
    private static MBBooking from(MBBooking source) {
        MBBooking copy = new MBBooking();
        copy.setTaxiRideID(0);
        copy.setBookingType(source.getBookingType());
        copy.setTripStatus(source.getTripStatus());
        copy.setRouteLink(source.getRouteLink());
        copy.setPickupTime(source.getPickupTime());
        copy.setAsap(source.getAsap());
        copy.setNumberOfPassengers(source.getNumberOfPassengers());
        copy.setNumTaxis(source.getNumTaxis());
        copy.setPassengerName(source.getPassengerName());
        copy.setPhoneNumber(source.getPhoneNumber());
        copy.setRemarks(source.getRemarks());
        copy.setDispatchedCar(source.getDispatchedCar());
        copy.setIsUnknown(source.getIsUnknown());
        copy.setTripCreationTime(source.getTripCreationTime());
        copy.setTripCompletionTime(source.getTripCompletionTime());
        copy.setTripCancelledTime(source.getTripCancelledTime());
        copy.setAlready_paid(source.getAlready_paid());
        copy.setPaidAmount(source.getPaidAmount());
        return copy;
    }

    /**
     * Leaves out id, so inserts get a fresh id and updates keep the row's own.
     */
    static ContentValues values(MBBooking o) {
        ContentValues v = new ContentValues();
        v.put("taxi_ride_id", o.getTaxiRideID());
        v.put("booking_type", o.getBookingType());
        v.put("trip_status", o.getTripStatus());
        v.put("route_link", o.getRouteLink());
        v.put("pickup_time", o.getPickupTime());
        v.put("asap", o.getAsap());
        v.put("num_passengers", o.getNumberOfPassengers());
        v.put("num_taxis", o.getNumTaxis());
        v.put("passenger_name", o.getPassengerName());
        v.put("phone_number", o.getPhoneNumber());
        v.put("remarks", o.getRemarks());
        v.put("dispatched_car", o.getDispatchedCar());
        v.put("is_unknown", o.getIsUnknown());
        v.put("creation_time", o.getTripCreationTime());
        v.put("completion_time", o.getTripCompletionTime());
        v.put("cancelled_time", o.getTripCancelledTime());
        v.put("already_paid", o.getAlready_paid());
        v.put("paid_amount", o.getPaidAmount());
        return v;
    }

    /**
     * Reads every booking column by name; getColumnIndexOrThrow throws when one is missing from
     * the cursor.
     */
    static MBBooking from(Cursor c) {
        MBBooking o = new MBBooking();
        o.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        o.setTaxiRideID(c.getInt(c.getColumnIndexOrThrow("taxi_ride_id")));
        o.setBookingType(c.getInt(c.getColumnIndexOrThrow("booking_type")));
        o.setTripStatus(c.getInt(c.getColumnIndexOrThrow("trip_status")));
        o.setRouteLink(c.getInt(c.getColumnIndexOrThrow("route_link")));
        o.setPickupTime(c.getString(c.getColumnIndexOrThrow("pickup_time")));
        o.setAsap(c.getInt(c.getColumnIndexOrThrow("asap")));
        o.setNumberOfPassengers(c.getInt(c.getColumnIndexOrThrow("num_passengers")));
        o.setNumTaxis(c.getInt(c.getColumnIndexOrThrow("num_taxis")));
        o.setPassengerName(c.getString(c.getColumnIndexOrThrow("passenger_name")));
        o.setPhoneNumber(c.getString(c.getColumnIndexOrThrow("phone_number")));
        o.setRemarks(c.getString(c.getColumnIndexOrThrow("remarks")));
        o.setDispatchedCar(c.getString(c.getColumnIndexOrThrow("dispatched_car")));
        o.setIsUnknown(c.getInt(c.getColumnIndexOrThrow("is_unknown")));
        o.setTripCreationTime(c.getString(c.getColumnIndexOrThrow("creation_time")));
        o.setTripCompletionTime(c.getString(c.getColumnIndexOrThrow("completion_time")));
        o.setTripCancelledTime(c.getString(c.getColumnIndexOrThrow("cancelled_time")));
        o.setAlready_paid(c.getInt(c.getColumnIndexOrThrow("already_paid")));
        o.setPaidAmount(c.getString(c.getColumnIndexOrThrow("paid_amount")));
        return o;
    }
}
