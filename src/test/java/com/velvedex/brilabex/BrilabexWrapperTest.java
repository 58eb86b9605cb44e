/*
 * Drives the wrapper as an app would, against the service that install binds, and reads that
 * service's public fields to see what each call did. A job asked for while unconnected starts the
 * connection and runs only after a 2 s delay on the main looper. Tests therefore idle the looper
 * once to finish binding and then advance it 2 s, while calls made once connected run at once. The
 * tests also fix the coordinate scaling and order, the address string, how options merge, and how
 * event 1100 drops the link.
 */
package com.velvedex.brilabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.brilabex.sdk.remoteapi.model.StopOffPoint;
import com.brilabex.truck.BrilabexService;
import com.brilabex.truck.BrilabexServiceBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The wrapper's jobs as an app calls them, against the navigation app's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BrilabexWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service object that install returns, whose public fields record what each call received.
     */
    private BrilabexService navigation;
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh wrapper and no
     * connection state carries over.
     */
    private final BrilabexWrapper wrapper = new BrilabexWrapper();

    @Before
    public void init() {
        // install must come before any wrapper call, because the wrapper connects to whatever it
        // registered.
        navigation = BrilabexServiceBinding.install(app);
        wrapper.init(app);
    }

    /** Runs the main looper past the 2 s retry, as an app's main thread would. */
    private static void runDeferred() {
        // idleFor advances the main looper's clock by 2 s and runs every task due by then,
        // including the delayed job.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theFirstCallConnectsAndRunsTwoSecondsLater() {
        // The first job finds no connection, so it starts connecting and defers itself.
        wrapper.sendSingleStation("Depot", 48.1f, 11.5f);
        assertTrue(wrapper.mConnecting);
        // Idling delivers the connection, but the deferred job is not yet due, so no destination
        // is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.mConnected);
        assertNull(navigation.destination);
        // Only after the 2 s delay does the job reach the service.
        runDeferred();
        assertEquals("Depot", navigation.destination.getStrAddress());
    }

    @Test
    public void atMostTenRetriesAreQueuedUntilTheAppRuns() {
        // With running false, the service reports the app as not running, so each job keeps
        // retrying instead of running.
        navigation.running = false;
        // Of the twelve calls, only ten retries are held, and the two beyond that limit are
        // dropped.
        for (int i = 0; i < 12; i++) wrapper.sendSingleStation("Depot", 48.1f, 11.5f);
        shadowOf(Looper.getMainLooper()).idle();
        navigation.running = true;
        runDeferred();
        // Ten navigations reached the service, and none stays pending, as eventCnt of 0 shows.
        assertEquals(10, (int) navigation.history.get("Depot"));
        assertEquals(0, wrapper.eventCnt);
    }

    @Test
    public void sendRouteReplacesTheItineraryAndSetsTheRoute() {
        // A one-point itinerary is first stored under the same name, and the second call must
        // replace it, because the service refuses to add an itinerary whose name already exists.
        wrapper.sendRoute("Delivery", new float[]{1f, 2f});
        // Three points, given as a flat array of latitude, longitude pairs.
        wrapper.sendRoute("Delivery", new float[]{48.137f, 11.575f, 48.353f, 11.786f, 48.401f, 11.738f});
        shadowOf(Looper.getMainLooper()).idle();
        runDeferred();

        Bundle[] points = navigation.itineraries.get("Delivery");
        assertEquals(3, points.length);
        StopOffPoint first = StopOffPoint.readBundle(points[0]);
        StopOffPoint third = StopOffPoint.readBundle(points[2]);
        // Degrees are scaled by 100000: latitude 48.137 gives x 4813700, so here x holds the
        // latitude and y the longitude.
        assertEquals(4813700, first.getLocation().getX());
        assertEquals(1157500, first.getLocation().getY());
        // Captions are "Via" plus the point's index. The first point has type 0 and the last has
        // type 1.
        assertEquals("Via 0", first.getCaption());
        assertEquals(0, first.getPointType());
        assertEquals("Via 2", third.getCaption());
        assertEquals(1173800, third.getLocation().getY());
        assertEquals(1, third.getPointType());
        assertEquals("Delivery", navigation.routeName);
        // setRoute loaded the three stored points as the current route.
        assertEquals(3, navigation.route.size());
    }

    @Test
    public void sendSingleStationNavigatesToLonThenLat() {
        // The order here is the reverse of sendRoute: x holds the longitude, so 11.575 gives
        // 1157500, and y holds the latitude.
        wrapper.sendSingleStation("Depot", 48.137f, 11.575f);
        shadowOf(Looper.getMainLooper()).idle();
        runDeferred();
        assertEquals("Depot", navigation.destination.getStrAddress());
        assertEquals(1157500, navigation.destination.getLocation().getX());
        assertEquals(4813700, navigation.destination.getLocation().getY());
    }

    @Test
    public void sendSingleStationByAddressPrefersThePostalCode() {
        // Known places are written as state, postal code or city, street, number.
        navigation.addPlace("CA,94105,Main St,1", 1, 2, 0);
        navigation.addPlace("CA,San Francisco,Main St,2", 3, 4, 0);
        // Given a postal code, the wrapper builds "CA,94105,Main St,1" rather than the city form.
        wrapper.sendSingleStation("Customer", "1", "Main St", "San Francisco", "CA", "94105");
        shadowOf(Looper.getMainLooper()).idle();
        runDeferred();
        assertEquals("CA,94105,Main St,1", navigation.destination.getStrAddress());
        // A blank postal code falls back to the city. The connection already exists, so the call
        // runs at once and is checked without idling.
        wrapper.sendSingleStation("Customer", "2", "Main St", "San Francisco", "CA", " ");
        assertEquals("CA,San Francisco,Main St,2", navigation.destination.getStrAddress());
    }

    @Test
    public void optionsChangeOnlyWhatTheCallSets() {
        // Values set directly on the service must survive option calls that don't name them.
        navigation.options.putInt("nTruckHeight", 380);
        navigation.options.putInt("nLoadRestrictions", 5);
        // setLoadRestrictions sends bUseTruckAtt 1 along with the restriction and changes nothing
        // else.
        wrapper.setLoadRestrictions(2);
        shadowOf(Looper.getMainLooper()).idle();
        runDeferred();
        assertEquals(1, navigation.options.getInt("bUseTruckAtt"));
        assertEquals(2, navigation.options.getInt("nLoadRestrictions"));
        assertEquals(380, navigation.options.getInt("nTruckHeight"));

        // The wrapper is already connected, so this applies at once. The five arguments map to
        // axle weight, length, total weight, height and width, and the earlier load restriction of
        // 2 stays.
        wrapper.setTruckParameters(11500, 1650, 40000, 400, 255);
        assertEquals("11500 1650 40000 400 255 2", navigation.options.getInt("nTruckWeightAxle") + " "
                + navigation.options.getInt("nTruckLenght") + " " + navigation.options.getInt("nTruckWeightTotal") + " "
                + navigation.options.getInt("nTruckHeight") + " " + navigation.options.getInt("nTruckWidth") + " "
                + navigation.options.getInt("nLoadRestrictions"));
    }

    @Test
    public void startBrilabexWaitsForTheConnection() {
        // startBrilabex on its own does not connect, so even after 2 s the app is not started and
        // maximized stays null.
        wrapper.startBrilabex(true);
        runDeferred();
        assertNull(navigation.maximized);
        // The app is shown maximized only after checkConnect has connected and another 2 s have
        // passed.
        wrapper.checkConnect();
        shadowOf(Looper.getMainLooper()).idle();
        runDeferred();
        assertTrue(navigation.maximized);
    }

    @Test
    public void event1100DropsTheConnectionAndBroadcastsChangeNothing() throws Exception {
        wrapper.checkConnect();
        shadowOf(Looper.getMainLooper()).idle();
        // A broadcast of this restarted action is only logged as blocked, under the wrapper's
        // class-name tag, and leaves the connection as it was.
        app.sendBroadcast(new Intent("com.brilabex.intent.action.restarted"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("com.velvedex.brilabex.BrilabexWrapper").stream()
                .anyMatch(log -> log.msg.equals("onReceive BLOCKED action = com.brilabex.intent.action.restarted")));
        assertTrue(wrapper.mConnected);

        // Event 1100 from the service makes the wrapper disconnect and unregister its callback, so
        // the service holds no callbacks afterwards.
        navigation.sendEvent(1100, "");
        assertFalse(wrapper.mConnected);
        assertTrue(navigation.callbacks.isEmpty());
        // The next job connects again and runs after the usual 2 s delay.
        wrapper.sendSingleStation("Depot", 48.1f, 11.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.mConnected);
        runDeferred();
        assertEquals("Depot", navigation.destination.getStrAddress());
    }
}
