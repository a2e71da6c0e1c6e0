package digital.dispatch.mbsqldatabasev2;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * Extra services: the catalogue rows (no booking link) and the copies linked to bookings.
 */
public class MBAttributeDBHandling {
    private static final String TABLE = "attribute";
    private final DatabaseHandler db;

    public MBAttributeDBHandling(DatabaseHandler db) {
        this.db = db;
    }

    /**
     * Stores the attribute as it is (a catalogue row unless it has a booking link); returns its id.
     */
    public int addAttribute(MBAttribute attribute) {
        // -1 is set as the id when insert fails.
        int id = (int) db.getWritableDatabase().insert(TABLE, null, values(attribute));
        attribute.setId(id);
        return id;
    }

    public List<MBAttribute> getAllAttributes() {
        // Both catalogue rows and linked copies, in id order.
        return db.query(TABLE, null, null, MBAttributeDBHandling::from);
    }

    /**
     * The catalogue: rows linked to no booking.
     */
    public List<MBAttribute> getRawAttributes() {
        return db.query(TABLE, "booking_link = 0", null, MBAttributeDBHandling::from);
    }

    public List<MBAttribute> getAttributesByBookingJobID(int bookingId) {
        // The <> 0 term keeps bookingId 0 from returning the catalogue rows; it gives an empty
        // list instead.
        return db.query(TABLE, "booking_link = ? AND booking_link <> 0", new String[]{String.valueOf(bookingId)},
                MBAttributeDBHandling::from);
    }

    /**
     * Links a copy of the row of that id to the booking; returns the copy's id, or 0 when there is
     * no such row.
     */
    public int linkAttributeToBookingJob(int attributeId, int bookingId) {
        // The row is read fresh and stored again, so the original keeps its id and link. Linking
        // the same row twice makes two copies.
        MBAttribute attribute = db.byId(TABLE, attributeId, MBAttributeDBHandling::from);
        if (attribute == null)
            return 0;
        attribute.setBookingLink(bookingId);
        return addAttribute(attribute);
    }

    public void deleteAttribute(MBAttribute attribute) {
        db.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(attribute.getId())});
    }

    /**
     * Deletes the catalogue rows with these names; copies linked to bookings stay.
     */
    public void deleteAttributeByContent(String longName, String shortName) {
        // Every catalogue row with both names goes, duplicates included.
        db.getWritableDatabase().delete(TABLE, "long_name = ? AND short_name = ? AND booking_link = 0",
                new String[]{longName, shortName});
    }

    static ContentValues values(MBAttribute o) {
        ContentValues v = new ContentValues();
        v.put("long_name", o.getAttrLongName());
        v.put("short_name", o.getAttrShortName());
        // Stored as given, so an attribute keeps whatever link it already carries.
        v.put("booking_link", o.getBookingLink());
        return v;
    }

    static MBAttribute from(Cursor c) {
        MBAttribute o = new MBAttribute();
        o.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        o.setAttrLongName(c.getString(c.getColumnIndexOrThrow("long_name")));
        o.setAttrShortName(c.getString(c.getColumnIndexOrThrow("short_name")));
        o.setBookingLink(c.getInt(c.getColumnIndexOrThrow("booking_link")));
        return o;
    }
}
