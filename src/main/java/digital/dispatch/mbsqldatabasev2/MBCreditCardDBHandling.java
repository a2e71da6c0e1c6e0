/*
 * Maps MBCreditCard objects to rows of the credit_card table through the shared DatabaseHandler.
 * values turns a card into columns for insert and update, and from reads one cursor row back, so
 * the two must agree on column names. Lookups go through the handler's byId and query helpers,
 * with from passed as the row mapper.
 */
package digital.dispatch.mbsqldatabasev2;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.List;

/**
 * The cards registered on this device.
 */
public class MBCreditCardDBHandling {
    private static final String TABLE = "credit_card";
    private final DatabaseHandler db;

    public MBCreditCardDBHandling(DatabaseHandler db) {
        this.db = db;
    }

    /**
     * Stores a new card and sets its id; returns the id.
     */
    public int addCreditCard(MBCreditCard card) {
        // SQLiteDatabase.insert returns the new row id as a long, or -1 when the insert fails, so
        // a failed insert leaves the card with id -1.
        int id = (int) db.getWritableDatabase().insert(TABLE, null, values(card));
        card.setId(id);
        return id;
    }

    public int updateCreditCard(MBCreditCard card) {
        // Returns the number of rows changed: 0 when no row has the card's id, for example a card
        // that was never added and still has id 0.
        return db.getWritableDatabase().update(TABLE, values(card), "id = ?", new String[]{String.valueOf(card.getId())});
    }

    public MBCreditCard getCreditCardByID(int id) {
        return db.byId(TABLE, id, MBCreditCardDBHandling::from);
    }

    public List<MBCreditCard> getAllCreditCards() {
        return db.query(TABLE, null, null, MBCreditCardDBHandling::from);
    }

    public int getCreditCardCount() {
        // Loads and maps every row just to count them.
        return getAllCreditCards().size();
    }

    public void deleteCreditCardByID(int id) {
        db.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public void printAllCreditCards() {
        // Only the id and brand are logged.
        for (MBCreditCard card : getAllCreditCards())
            Log.v("MBCreditCardDBHandling", "id=" + card.getId() + " brand=" + card.getCardBrand());
    }

    /**
     * The id is left out, so an insert lets the database assign it and an update never changes it.
     */
    static ContentValues values(MBCreditCard o) {
        ContentValues v = new ContentValues();
        v.put("card_number", o.getCardNumber());
        v.put("card_brand", o.getCardBrand());
        v.put("expiry", o.getExpiry());
        v.put("zip", o.getZip());
        v.put("email", o.getEmail());
        v.put("token", o.getToken());
        v.put("nickname", o.getNickname());
        return v;
    }

    static MBCreditCard from(Cursor c) {
        MBCreditCard o = new MBCreditCard();
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks a column, so
        // a row without any of these eight columns fails here rather than giving a partial card.
        o.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        o.setCardNumber(c.getString(c.getColumnIndexOrThrow("card_number")));
        o.setCardBrand(c.getString(c.getColumnIndexOrThrow("card_brand")));
        o.setExpiry(c.getString(c.getColumnIndexOrThrow("expiry")));
        o.setZip(c.getString(c.getColumnIndexOrThrow("zip")));
        o.setEmail(c.getString(c.getColumnIndexOrThrow("email")));
        o.setToken(c.getString(c.getColumnIndexOrThrow("token")));
        o.setNickname(c.getString(c.getColumnIndexOrThrow("nickname")));
        return o;
    }
}
