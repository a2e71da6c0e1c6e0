/*
 * Reads and writes MBAddress rows in the address table through the shared DatabaseHandler. values
 * maps the object to columns without the id, so inserts get a new id and updates keep the one
 * named in the where clause. from maps a cursor row back, id included. copyAddress and describe
 * are package-private helpers built on getAddressById.
 */
package digital.dispatch.mbsqldatabasev2;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Addresses of routes.
 */
public class MBAddressDBHandling {
    private static final String TABLE = "address";
    private final DatabaseHandler db;

    public MBAddressDBHandling(DatabaseHandler db) {
        this.db = db;
    }

    /**
     * Stores a new address and sets its id; returns the id.
     */
    public int addAddress(MBAddress address) {
        // The row id from insert is cast to int and written back, so the caller's object now names
        // the new row.
        int id = (int) db.getWritableDatabase().insert(TABLE, null, values(address));
        address.setId(id);
        return id;
    }

    public int updateAddress(MBAddress address) {
        // Returns the number of rows changed: 1, or 0 when no row has the address's id, e.g. an
        // unsaved address with id 0.
        return db.getWritableDatabase().update(TABLE, values(address), "id = ?", new String[]{String.valueOf(address.getId())});
    }

    public MBAddress getAddressById(int id) {
        return db.byId(TABLE, id, MBAddressDBHandling::from);
    }

    public void deleteAddressById(int id) {
        db.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Stores a copy of the address and returns its id; 0 when there is no such address.
     */
    int copyAddress(int id) {
        MBAddress address = getAddressById(id);
        // addAddress gives the fetched object the new row's id, so the original row is left
        // unchanged.
        return address == null ? 0 : addAddress(address);
    }

    /**
     * The address as one line of text and position, for comparing two addresses; "" for none.
     */
    String describe(int id) {
        MBAddress a = getAddressById(id);
        // The id is left out of values, so two rows holding the same columns give the same text.
        return a == null ? "" : values(a).toString();
    }

    /**
     * No id column, so the same values serve both insert and update.
     */
    static ContentValues values(MBAddress o) {
        ContentValues v = new ContentValues();
        v.put("house_number", o.getHouseNumber());
        v.put("street_name", o.getStreetName());
        v.put("district", o.getDistrict());
        v.put("unit", o.getUnit());
        v.put("landmark", o.getLandmark());
        v.put("latitude", o.getLatitude());
        v.put("longitude", o.getLongitude());
        v.put("postal", o.getPostal());
        v.put("country", o.getCountry());
        return v;
    }

    static MBAddress from(Cursor c) {
        MBAddress o = new MBAddress();
        // getColumnIndexOrThrow throws when a column is missing, so the cursor must select every
        // address column, as query does with a null column list.
        o.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        o.setHouseNumber(c.getString(c.getColumnIndexOrThrow("house_number")));
        o.setStreetName(c.getString(c.getColumnIndexOrThrow("street_name")));
        o.setDistrict(c.getString(c.getColumnIndexOrThrow("district")));
        o.setUnit(c.getString(c.getColumnIndexOrThrow("unit")));
        o.setLandmark(c.getString(c.getColumnIndexOrThrow("landmark")));
        o.setLatitude(c.getString(c.getColumnIndexOrThrow("latitude")));
        o.setLongitude(c.getString(c.getColumnIndexOrThrow("longitude")));
        o.setPostal(c.getString(c.getColumnIndexOrThrow("postal")));
        o.setCountry(c.getString(c.getColumnIndexOrThrow("country")));
        return o;
    }
}
