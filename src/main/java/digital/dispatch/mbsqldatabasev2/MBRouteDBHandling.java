package digital.dispatch.mbsqldatabasev2;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * Routes: a pickup and a drop-off address. A copy of a route gets copies of its addresses.
 */
public class MBRouteDBHandling {
    private static final String TABLE = "route";
    private final DatabaseHandler db;

    public MBRouteDBHandling(DatabaseHandler db) {
        this.db = db;
    }

    /**
     * Stores a new route and sets its id; returns the id.
     */
    public int addRoute(MBRoute route) {
        // insert returns -1 on failure, and the cast and setId keep that -1.
        int id = (int) db.getWritableDatabase().insert(TABLE, null, values(route));
        route.setId(id);
        return id;
    }

    public int updateRoute(MBRoute route) {
        return db.getWritableDatabase().update(TABLE, values(route), "id = ?", new String[]{String.valueOf(route.getId())});
    }

    public MBRoute getRouteById(int id) {
        return db.byId(TABLE, id, MBRouteDBHandling::from);
    }

    public List<MBRoute> getAllRoute() {
        return db.query(TABLE, null, null, MBRouteDBHandling::from);
    }

    public List<MBRoute> getFavoriteRoutes() {
        // Only rows stored with exactly 1 count as favourites.
        return db.query(TABLE, "favorite = 1", null, MBRouteDBHandling::from);
    }

    /**
     * Stores a copy of the route with copies of its addresses; null when there is no such route.
     */
    public MBRoute copyRoute(int id) {
        // The route read here becomes the copy. Its address links are replaced by the copies' ids,
        // and addRoute gives it a new id, so the stored original keeps its own addresses.
        MBRoute route = getRouteById(id);
        if (route == null)
            return null;
        MBAddressDBHandling addresses = new MBAddressDBHandling(db);
        route.setPickupAddrLink(addresses.copyAddress(route.getPickupAddrLink()));
        route.setDropoffAddrLink(addresses.copyAddress(route.getDropoffAddrLink()));
        // The copy keeps the booking link, favourite flag and nickname of the original.
        addRoute(route);
        return route;
    }

    /**
     * Whether a favourite route already goes between the same two places (same address text and
     * position) as this one.
     */
    public boolean isRouteDuplicateInFavorite(MBRoute route) {
        // Skipping the route's own id lets a route already stored as a favourite be checked
        // without matching itself. Both ends must match.
        MBAddressDBHandling addresses = new MBAddressDBHandling(db);
        String pickup = addresses.describe(route.getPickupAddrLink());
        String dropoff = addresses.describe(route.getDropoffAddrLink());
        for (MBRoute fav : getFavoriteRoutes())
            if (fav.getId() != route.getId() && pickup.equals(addresses.describe(fav.getPickupAddrLink()))
                    && dropoff.equals(addresses.describe(fav.getDropoffAddrLink())))
                return true;
        return false;
    }

    /**
     * Deletes the route and its addresses.
     */
    public void deleteRouteById(int id) {
        // Nothing happens when no route has this id. The addresses are deleted with the route, so
        // they must belong to this route alone, which copyRoute keeps true for copies.
        MBRoute route = getRouteById(id);
        if (route == null)
            return;
        MBAddressDBHandling addresses = new MBAddressDBHandling(db);
        addresses.deleteAddressById(route.getPickupAddrLink());
        addresses.deleteAddressById(route.getDropoffAddrLink());
        db.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The id is left out, as for cards, so insert assigns it and update keeps it.
     */
    static ContentValues values(MBRoute o) {
        ContentValues v = new ContentValues();
        v.put("pickup_addr", o.getPickupAddrLink());
        v.put("dropoff_addr", o.getDropoffAddrLink());
        v.put("booking_link", o.getRouteBookingLink());
        v.put("favorite", o.getFavorite());
        v.put("nickname", o.getNickname());
        return v;
    }

    static MBRoute from(Cursor c) {
        MBRoute o = new MBRoute();
        o.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        o.setPickupAddrLink(c.getInt(c.getColumnIndexOrThrow("pickup_addr")));
        o.setDropoffAddrLink(c.getInt(c.getColumnIndexOrThrow("dropoff_addr")));
        o.setRouteBookingLink(c.getInt(c.getColumnIndexOrThrow("booking_link")));
        o.setFavorite(c.getInt(c.getColumnIndexOrThrow("favorite")));
        o.setNickname(c.getString(c.getColumnIndexOrThrow("nickname")));
        return o;
    }
}
