/*
 * Each test starts a MapWebServer, points MapsApiManager's base URL at it and initializes the
 * manager with an API key, so every service call in the test goes to that server, which records
 * the requests it receives. Tests take the first response of each RxJava observable with
 * blockingFirst and check it, or pass results to the app's GeocodingParser and PlaceDetailParser
 * and check the MBAddress they build. The signing test switches the geocoding service to client-id
 * authentication and restores the global setting in a finally block.
 */
package com.evvolix.mylibrary;

import android.app.Application;

import com.evvolix.mylibrary.authorization.UrlSigner;
import com.evvolix.mylibrary.common.InvalidAddressException;
import com.evvolix.mylibrary.geocoding.GeocodingItem;
import com.evvolix.mylibrary.geocoding.GeocodingResponse;
import com.evvolix.mylibrary.manager.AuthMethod;
import com.evvolix.mylibrary.manager.LogLevel;
import com.evvolix.mylibrary.manager.MapsApiManager;
import com.evvolix.mylibrary.place.AutoCompleteResponse;
import com.evvolix.mylibrary.place.NearbySearchResponse;
import com.evvolix.mylibrary.place.PlaceDetailResponse;

import digital.dispatch.host.MapWebServer;
import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mobilebooker.booking.GeocodingParser;
import digital.dispatch.mobilebooker.booking.PlaceDetailParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The map web-service client through MapsApiManager against the stand-in, and the app's parsers
 * of its results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapWebServiceTest {
    private MapWebServer server;

    @Before
    public void start() throws Exception {
        server = new MapWebServer();
        MapsApiManager.setBaseUrl(server.url());
        // Authentication is by API key with basic logging; the reverse-geocoding test checks that
        // this key reaches the server as a key= parameter.
        MapsApiManager.INSTANCE.initialize(new AuthMethod.ApiKey("test-key"), LogLevel.Basic);
    }

    @After
    public void stop() {
        // A new server is made in each setup, so stopping it here means each test starts with an
        // empty request list.
        server.stop();
    }

    @Test
    public void reverseGeocodingGivesTheNearestPlaceAsAnAddress() throws Exception {
        // blockingFirst blocks the test thread until the observable emits its first response.
        GeocodingResponse res = MapsApiManager.geocodingService.queryByLocation(49.2830, -123.1203, null, null).blockingFirst();
        MBAddress address = new GeocodingParser().apply(res.getResults().get(0));
        assertEquals("750", address.getHouseNumber());
        assertEquals("Hornby Street", address.getStreetName());
        assertEquals("Vancouver", address.getDistrict());
        assertEquals("CA", address.getCountry());
        // The latitude is held as a string and is the result's own 49.2829, not the queried
        // 49.2830.
        assertEquals("49.2829", address.getLatitude());
        // The first recorded request must carry the API key from setup as a key= query parameter.
        assertTrue(server.requests.get(0).contains("key="));
    }

    @Test
    public void geocodingAndPlaceSearches() {
        // A name search for "Granville" is answered with two results.
        assertEquals(2, MapsApiManager.geocodingService.queryByAddressName("Granville", null, null, null)
                .blockingFirst().getResults().size());
        NearbySearchResponse nearby = MapsApiManager.placeService.nearbySearchByDistance(49.2856, -123.1115, "station", null)
                .blockingFirst();
        assertEquals("Waterfront Station", nearby.getResults().get(0).getName());
        assertEquals("Pacific Central Station", nearby.getResults().get(1).getName());
        // "metro" yields place P6 first, while "pike" with the same other arguments yields an
        // empty result list rather than an error.
        AutoCompleteResponse auto = MapsApiManager.placeService.autoComplete("metro", 49.28, -123.12, 100000, null).blockingFirst();
        assertEquals("P6", auto.getResults().get(0).getPlaceId());
        assertTrue(MapsApiManager.placeService.autoComplete("pike", 49.28, -123.12, 100000, null).blockingFirst().getResults().isEmpty());
    }

    @Test
    public void placeDetailsKeepTheNameAsLandmark() throws Exception {
        PlaceDetailResponse detail = MapsApiManager.placeService.getDetail("P1").blockingFirst();
        // The parser takes the street from the address and keeps the place name as the landmark.
        MBAddress address = new PlaceDetailParser().apply(detail.getResult());
        assertEquals("West Cordova Street", address.getStreetName());
        assertEquals("Waterfront Station", address.getLandmark());
    }

    @Test
    public void aResultWithoutStreetOrPositionIsRefused() {
        try {
            // An item with no street and no position must make the parser throw
            // InvalidAddressException; fail() is reached only if apply returns normally.
            new GeocodingParser().apply(new GeocodingItem(null, "Somewhere", null, "X", null, null));
            fail();
        } catch (InvalidAddressException expected) {
        }
    }

    @Test
    public void signedRequestsCarryAOneLineSignature() throws Exception {
        // The signature of the path and query must come back as a single line with no newline in
        // it.
        String signature = new UrlSigner("dGVzdC1rZXktMTIzNDU2Nzg5MA==").signUrl("/maps/api/geocode/json?address=x&client=c");
        assertFalse(signature.contains("\n"));
        // configure switches only this service to ClientId authentication with the same key; the
        // query must still come back with status OK.
        MapsApiManager.geocodingService.configure(new AuthMethod.ClientId("c", "dGVzdC1rZXktMTIzNDU2Nzg5MA==", null), null);
        try {
            assertEquals("OK", MapsApiManager.geocodingService.queryByAddressName("Metrotown", null, null, null)
                    .blockingFirst().getStatus());
        } finally {
            // Runs even when the assertion fails, so the static geocodingService returns to the
            // global ApiKey setting for later tests.
            MapsApiManager.geocodingService.resetToGlobalSetting();
        }
    }
}
