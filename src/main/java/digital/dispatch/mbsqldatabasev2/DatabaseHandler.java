/*
 * Opens the SQLite file and creates the five tables; the DBHandling classes read and write through
 * it. query runs a select ordered by id and maps each row with a RowReader, and byId narrows that
 * to one id. Tables refer to each other only through plain integer columns (route_link,
 * booking_link, pickup_addr, dropoff_addr), so keeping those links consistent is left to the
 * handlers.
 */
package digital.dispatch.mbsqldatabasev2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: bookings, routes, addresses, extra services and cards, one table each.
 * The handlers share one instance.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mobilebooker.db";
    /**
     * Raising this makes onUpgrade run the next time the database opens, which drops every table.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every id is AUTOINCREMENT, so ids start at 1 and a deleted id is not handed out again;
        // this lets 0 in a link column stand for no row.
        db.execSQL("CREATE TABLE booking (id INTEGER PRIMARY KEY AUTOINCREMENT, taxi_ride_id INTEGER, booking_type INTEGER, trip_status INTEGER, route_link INTEGER, pickup_time TEXT, asap INTEGER, num_passengers INTEGER, num_taxis INTEGER, passenger_name TEXT, phone_number TEXT, remarks TEXT, dispatched_car TEXT, is_unknown INTEGER, creation_time TEXT, completion_time TEXT, cancelled_time TEXT, already_paid INTEGER, paid_amount TEXT)");
        db.execSQL("CREATE TABLE route (id INTEGER PRIMARY KEY AUTOINCREMENT, pickup_addr INTEGER, dropoff_addr INTEGER, booking_link INTEGER, favorite INTEGER, nickname TEXT)");
        db.execSQL("CREATE TABLE address (id INTEGER PRIMARY KEY AUTOINCREMENT, house_number TEXT, street_name TEXT, district TEXT, unit TEXT, landmark TEXT, latitude TEXT, longitude TEXT, postal TEXT, country TEXT)");
        db.execSQL("CREATE TABLE attribute (id INTEGER PRIMARY KEY AUTOINCREMENT, long_name TEXT, short_name TEXT, booking_link INTEGER)");
        db.execSQL("CREATE TABLE credit_card (id INTEGER PRIMARY KEY AUTOINCREMENT, card_number TEXT, card_brand TEXT, expiry TEXT, zip TEXT, email TEXT, token TEXT, nickname TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change loses all stored data: every table is dropped and then recreated
        // empty.
        for (String table : new String[]{"booking", "route", "address", "attribute", "credit_card"})
            db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    /**
     * Maps the cursor's current row to one object; it should not move the cursor, since query
     * advances it and a move would skip rows.
     */
    interface RowReader<T> {
        T read(Cursor c);
    }

    /**
     * The rows a query selects, in the order it gives; never null.
     */
    <T> List<T> query(String table, String where, String[] args, RowReader<T> reader) {
        List<T> list = new ArrayList<>();
        // The cursor is closed when the block ends, even if the reader throws; ordering by id
        // gives insertion order because ids only grow.
        try (Cursor c = getReadableDatabase().query(table, null, where, args, null, null, "id")) {
            while (c.moveToNext())
                list.add(reader.read(c));
        }
        return list;
    }

    /**
     * The row of that id, or null when there is none (ids start at 1).
     */
    <T> T byId(String table, int id, RowReader<T> reader) {
        // A bound id that matches nothing, e.g. 0, gives an empty list and so null.
        List<T> list = query(table, "id = ?", new String[]{String.valueOf(id)}, reader);
        return list.isEmpty() ? null : list.get(0);
    }
}
