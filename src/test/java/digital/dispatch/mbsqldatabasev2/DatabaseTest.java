/*
 * Exercises the booking, route, address, attribute and card tables through their handler classes
 * against a database opened for each test. Helpers store addresses, and a booking linked both ways
 * to a route with a pickup and a drop-off address. The tests check id assignment and lookups that
 * miss, deep copies of a booking and what deleting one removes, and favourite-route matching. They
 * also cover attributes linked to a booking as separate rows, the stored order of bookings of one
 * type, and card storage.
 */
package digital.dispatch.mbsqldatabasev2;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the app's screens rely on in the database layer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    private MBBookingJobDBHandling bookings;
    private MBRouteDBHandling routes;
    private MBAddressDBHandling addresses;
    private MBAttributeDBHandling attributes;

    @Before
    public void open() {
        // Every handler gets the same DatabaseHandler, so rows written through one are visible to
        // the others. The counts asserted below rely on each test starting with no rows.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        bookings = new MBBookingJobDBHandling(db);
        routes = new MBRouteDBHandling(db);
        addresses = new MBAddressDBHandling(db);
        attributes = new MBAttributeDBHandling(db);
    }

    /**
     * Stores an address with a fixed house number and longitude; addAddress sets its id, which
     * callers read back to link routes.
     */
    private MBAddress address(String street, String lat) {
        MBAddress a = new MBAddress();
        a.setStreetName(street);
        a.setHouseNumber("12");
        a.setLatitude(lat);
        a.setLongitude("-123.1");
        addresses.addAddress(a);
        return a;
    }

    /**
     * Order matters here. The booking is stored first so its id exists for the route's back link.
     * It is updated last so that the stored row, not just this object, holds the route id that
     * addRoute returned.
     */
    private MBBooking bookingWithRoute(String from, String to) {
        MBBooking booking = new MBBooking();
        booking.setBookingType(1);
        bookings.addBookingJob(booking);
        MBRoute route = new MBRoute();
        route.setPickupAddrLink(address(from, "49.1").getId());
        route.setDropoffAddrLink(address(to, "49.2").getId());
        route.setRouteBookingLink(booking.getId());
        booking.setRouteLink(routes.addRoute(route));
        bookings.updateBookingJob(booking);
        return booking;
    }

    @Test
    public void newRowsGetIdsAndUnknownIdsGiveNull() {
        MBBooking booking = new MBBooking();
        // addBookingJob both returns the new id and writes it onto the object.
        int id = bookings.addBookingJob(booking);
        assertEquals(id, booking.getId());
        assertTrue(id > 0);
        // Misses give null, for id 0 as for an id never used; a type with no bookings gives an
        // empty list.
        assertNull(bookings.getBookingJobByTripID(0));
        assertNull(routes.getRouteById(0));
        assertNull(addresses.getAddressById(999));
        assertTrue(bookings.getBookingJobByBookingType(3).isEmpty());
    }

    @Test
    public void aCopiedBookingHasItsOwnRouteAddressesAndServices() {
        MBBooking booking = bookingWithRoute("Main St", "Oak St");
        MBAttribute wheelchair = new MBAttribute("Wheelchair access", "WC");
        attributes.addAttribute(wheelchair);
        attributes.linkAttributeToBookingJob(wheelchair.getId(), booking.getId());

        // copyBookingJob takes an id and returns the stored copy. The checks below show that the
        // copy gets a new route pointing back at it, new address rows with the same content, and
        // its own copy of the linked service.
        MBBooking copy = bookings.copyBookingJob(booking.getId());
        assertNotEquals(booking.getId(), copy.getId());
        MBRoute copyRoute = routes.getRouteById(copy.getRouteLink());
        assertNotEquals(booking.getRouteLink(), copyRoute.getId());
        assertEquals(copy.getId(), copyRoute.getRouteBookingLink());
        MBRoute route = routes.getRouteById(booking.getRouteLink());
        assertNotEquals(route.getPickupAddrLink(), copyRoute.getPickupAddrLink());
        assertEquals("Main St", addresses.getAddressById(copyRoute.getPickupAddrLink()).getStreetName());
        assertEquals("WC", attributes.getAttributesByBookingJobID(copy.getId()).get(0).getAttrShortName());

        // Deleting the copy removes its route and addresses but leaves the original's address and
        // service link in place.
        bookings.deleteBookingJobById(copy.getId());
        assertNull(routes.getRouteById(copyRoute.getId()));
        assertNull(addresses.getAddressById(copyRoute.getPickupAddrLink()));
        assertEquals("Main St", addresses.getAddressById(route.getPickupAddrLink()).getStreetName());
        assertEquals(1, attributes.getAttributesByBookingJobID(booking.getId()).size());
    }

    @Test
    public void favouriteRoutesAreFoundByTheirPlaces() {
        MBBooking booking = bookingWithRoute("Main St", "Oak St");
        MBRoute route = routes.getRouteById(booking.getRouteLink());
        // No favourite exists yet, so the booking's own route does not count as a duplicate.
        assertFalse(routes.isRouteDuplicateInFavorite(route));

        MBRoute favourite = routes.copyRoute(route.getId());
        favourite.setFavorite(1);
        // Marked favourite and detached from any booking (link 0), the copy is what the duplicate
        // check finds.
        favourite.setRouteBookingLink(0);
        routes.updateRoute(favourite);
        assertTrue(routes.isRouteDuplicateInFavorite(route));
        // This route matches the favourite in its pickup and in every coordinate, since both
        // drop-off latitudes are 49.2 and all longitudes are -123.1. Only the drop-off street
        // differs, and that is enough for it not to be a duplicate.
        MBBooking other = bookingWithRoute("Main St", "Elm St");
        assertFalse(routes.isRouteDuplicateInFavorite(routes.getRouteById(other.getRouteLink())));
    }

    @Test
    public void linkedServicesAreCopiesThatOutliveTheCatalogue() {
        MBAttribute pet = new MBAttribute("Pet friendly", "PET");
        attributes.addAttribute(pet);
        MBBooking booking = new MBBooking();
        bookings.addBookingJob(booking);
        // Linking makes a new row for the booking, so the returned id differs from the catalogue
        // entry's, and getRawAttributes still counts only the one catalogue entry.
        int linked = attributes.linkAttributeToBookingJob(pet.getId(), booking.getId());
        assertNotEquals(pet.getId(), linked);
        assertEquals(1, attributes.getRawAttributes().size());

        attributes.deleteAttributeByContent("Pet friendly", "PET");
        assertTrue(attributes.getRawAttributes().isEmpty());
        List<MBAttribute> kept = attributes.getAttributesByBookingJobID(booking.getId());
        assertEquals("Pet friendly", kept.get(0).getAttrLongName());
        // With the catalogue entry gone, linking by its old id links nothing and returns 0.
        assertEquals(0, attributes.linkAttributeToBookingJob(pet.getId(), booking.getId()));
    }

    @Test
    public void bookingsOfATypeComeInTheOrderStoredAndAreFoundByTrip() {
        // Trip ids are stored out of numeric order so the reads below can tell stored order from
        // sorting.
        for (int trip : new int[]{1003, 1001, 1002}) {
            MBBooking b = new MBBooking();
            b.setBookingType(3);
            b.setTaxiRideID(trip);
            bookings.addBookingJob(b);
        }
        List<MBBooking> booked = bookings.getBookingJobByBookingType(3);
        assertEquals(1003, booked.get(0).getTaxiRideID());
        assertEquals(1002, booked.get(2).getTaxiRideID());
        // Deleting by trip id takes out only that booking; the other two of type 3 remain.
        bookings.deleteBookingJobByTripId(1001);
        assertNull(bookings.getBookingJobByTripID(1001));
        assertEquals(2, bookings.getBookingJobByBookingType(3).size());
    }

    @Test
    public void cardsAreCountedStoredAndDeleted() {
        // Uses a separate DatabaseHandler over the same application; the card reads and count
        // below go through it alone.
        MBCreditCardDBHandling cards = new MBCreditCardDBHandling(new DatabaseHandler(RuntimeEnvironment.getApplication()));
        MBCreditCard card = new MBCreditCard();
        card.setCardNumber("1111");
        card.setToken("TK1");
        // addCreditCard sets the card's id, which the update and the lookups use.
        cards.addCreditCard(card);
        card.setNickname("work");
        cards.updateCreditCard(card);
        assertEquals("work", cards.getCreditCardByID(card.getId()).getNickname());
        assertEquals(1, cards.getCreditCardCount());
        cards.deleteCreditCardByID(card.getId());
        assertEquals(0, cards.getCreditCardCount());
    }
}
