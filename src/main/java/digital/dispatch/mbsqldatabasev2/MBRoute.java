/*
 * Holds one row of the route table as MBRouteDBHandling reads and writes it. The two address links
 * are ids of address rows, which that handler copies along with a route and deletes along with it.
 */
package digital.dispatch.mbsqldatabasev2;

/**
 * A route: its pickup and drop-off addresses, the booking it belongs to, and whether it is a
 * favourite (then with a nickname).
 */
public class MBRoute {
    /**
     * Row id; 0 until addRoute sets it, and the key update and delete match on.
     */
    private int id;
    private int pickupAddrLink;
    private int dropoffAddrLink;
    private int routeBookingLink;
    /**
     * An int, not a boolean: getFavoriteRoutes selects only rows where favorite = 1, so any other
     * value, including other non-zero ones, is not a favourite.
     */
    private int favorite;
    private String nickname = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPickupAddrLink() {
        return pickupAddrLink;
    }

    public void setPickupAddrLink(int pickupAddrLink) {
        this.pickupAddrLink = pickupAddrLink;
    }

    public int getDropoffAddrLink() {
        return dropoffAddrLink;
    }

    public void setDropoffAddrLink(int dropoffAddrLink) {
        this.dropoffAddrLink = dropoffAddrLink;
    }

    public int getRouteBookingLink() {
        return routeBookingLink;
    }

    public void setRouteBookingLink(int routeBookingLink) {
        this.routeBookingLink = routeBookingLink;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        // Prints the raw link ids, not the address text, so reading a route's places needs
        // MBAddressDBHandling.
        return "MBRoute{id=" + id
                + ", pickupAddrLink=" + pickupAddrLink
                + ", dropoffAddrLink=" + dropoffAddrLink
                + ", routeBookingLink=" + routeBookingLink
                + ", favorite=" + favorite
                + ", nickname=" + nickname
                + "}";
    }
}
