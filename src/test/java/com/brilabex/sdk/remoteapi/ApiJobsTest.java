/*
 * Runs each group of SDK calls end to end under Robolectric against the BrilabexService that
 * BrilabexServiceBinding installs. connect() binds once per test and records every ApiCallback
 * call in heard; the tests then call the static Api* wrappers and check either their return values
 * or the public fields of navigation that those calls changed. Work handed to the main thread,
 * such as search results and backgrounding, is asserted only after the main looper has been idled
 * again.
 */
package com.brilabex.sdk.remoteapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Looper;

import com.brilabex.sdk.remoteapi.model.GpsPosition;
import com.brilabex.sdk.remoteapi.model.HistoryRecord;
import com.brilabex.sdk.remoteapi.model.Options;
import com.brilabex.sdk.remoteapi.model.Position;
import com.brilabex.sdk.remoteapi.model.Rectangle;
import com.brilabex.sdk.remoteapi.model.RoadInfo;
import com.brilabex.sdk.remoteapi.model.RouteInfo;
import com.brilabex.sdk.remoteapi.model.StopOffPoint;
import com.brilabex.sdk.remoteapi.model.WayPoint;
import com.brilabex.truck.BrilabexService;
import com.brilabex.truck.BrilabexServiceBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One test a job of the SDK, each through Api.init and connect() to the navigation app's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {
    private Application app;
    /**
     * Service the tests drive directly with sendEvent, sendSound, sendTts and addPlace, and whose
     * public fields show what each SDK call did.
     */
    private BrilabexService navigation;
    private Api api;
    /**
     * Callback traffic as strings in arrival order, such as "connected" or "1200 point"; tests
     * compare the whole list, so order matters.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Runs before each test, so every test starts bound with "connected" as heard[0]; the
     * disconnect test relies on this when it expects "disconnected" at index 1.
     */
    @Before
    public void connect() {
        app = RuntimeEnvironment.getApplication();
        navigation = BrilabexServiceBinding.install(app);
        api = Api.init(app, BrilabexServiceBinding.PACKAGE, BrilabexServiceBinding.CLASS, new ApiCallback() {
            public void onEvent(int event, String eventData) {heard.add(event + " " + eventData);}
            public void onServiceConnected() {heard.add("connected");}
            public void onServiceDisconnected() {heard.add("disconnected");}
        });
        api.connect();
        // Idling delivers the queued binding, so onServiceConnected has run before the test body
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Listeners are set before the service sends, and each delivery is in heard by the time the
     * next line runs, so the list is asserted without an idle.
     */
    @Test
    public void connectDeliversEventsSoundAndTtsThenDisconnects() throws Exception {
        api.setOnSoundListener(isUnmute -> heard.add("sound " + isUnmute));
        api.setOnTtsListener(data -> heard.add("tts " + data));
        navigation.sendEvent(1200, "point");
        navigation.sendSound(true);
        navigation.sendTts("Turn left");
        assertEquals(Arrays.asList("connected", "1200 point", "sound true", "tts Turn left"), heard);

        api.disconnect();
        // An empty navigation.callbacks shows disconnect unregistered from the service, and
        // exactly one connection was unbound.
        assertTrue(navigation.callbacks.isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    /**
     * Checks disconnect where no live service is bound: after the system dropped it, and on a
     * second Api before and after its own connect().
     */
    @Test
    public void disconnectReleasesTheBindingAfterTheServiceDroppedOrBeforeItConnected() {
        ServiceConnection dropped = shadowOf(app).getBoundServiceConnections().get(0);
        // Simulates the system dropping the service; Api passes this on as onServiceDisconnected,
        // seen as heard[1].
        dropped.onServiceDisconnected(new ComponentName(BrilabexServiceBinding.PACKAGE, BrilabexServiceBinding.CLASS));
        api.disconnect();
        assertEquals("disconnected", heard.get(1));
        assertEquals(dropped, shadowOf(app).getUnboundServiceConnections().get(0));

        Api pending = Api.init(app, BrilabexServiceBinding.PACKAGE, BrilabexServiceBinding.CLASS, null);
        pending.disconnect();
        // Disconnect before connect() unbinds nothing, so the count stays 1; after connect() and
        // disconnect() it becomes 2.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        pending.connect();
        pending.disconnect();
        assertEquals(2, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void controlsAndReportsTheApplication() throws Exception {
        assertTrue(api.isAppRunning());
        api.show(true);
        assertTrue(Api.isApplicationInForeground(0));
        assertTrue(navigation.maximized);
        api.bringApplicationToBackground();
        // Backgrounding is asserted only after the main looper has run the queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Api.isApplicationInForeground(0));
        api.setSoundMutex(false);
        assertFalse(navigation.soundUnmuted);

        assertEquals(BrilabexService.APP_VERSION, Api.getApplicationVersion(0).getVersion());
        assertEquals("4.2.3", Api.getSdkVersion().getVersion());
        assertEquals(navigation.deviceId, Api.getUniqueDeviceId(0));
        assertTrue(api.selfTest("check", 0).startsWith("check: running=true"));
        ApiMaps.loadGeoFile("europe.map", "key", 0);
        assertEquals(BrilabexService.MAP_VERSION, Api.getMapVersion("europe.map", 0));

        File source = File.createTempFile("import", ".txt");
        Files.write(source.toPath(), "data".getBytes());
        // The target is the source path plus ".copy", so the first import copies "data" there and
        // answers "OK".
        File target = new File(source.getPath() + ".copy");
        assertEquals("OK", Api.importFile(target.getPath(), source.getPath(), false));
        assertEquals("data", new String(Files.readAllBytes(target.toPath())));
        // Importing again onto the now existing target gives a reply containing FileAlreadyExists
        // instead of "OK".
        assertTrue(Api.importFile(target.getPath(), source.getPath(), false).contains("FileAlreadyExists"));

        api.stopBrilabexService();
        assertEquals(BrilabexServiceBinding.CLASS, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Api.endApplication(0);
        assertFalse(Api.isApplicationRunning(0));
    }

    /**
     * showDialog records 200 for DLG_ROUTE in navigation.dialogs, while flashMessage and
     * showMessage only append their text to navigation.messages; closeDialogs then empties
     * dialogs, and showMessage returns 2 for these arguments.
     */
    @Test
    public void showsAndClosesDialogsAndMessages() throws Exception {
        ApiDialog.showDialog(ApiDialog.DialogId.DLG_ROUTE, 0);
        ApiDialog.flashMessage("Hello", 0);
        assertEquals(2, ApiDialog.showMessage("Stop", 1, true, 0));
        assertEquals(Arrays.asList(200), navigation.dialogs);
        assertEquals(Arrays.asList("Hello", "Stop"), navigation.messages);
        ApiDialog.closeDialogs(0);
        assertTrue(navigation.dialogs.isEmpty());
    }

    /**
     * sendGpsData returns -1 while external input is off and 0 once enabled. The fields go in as
     * x, y, altitude, speed and course, so "4810000,1150000,500,60,90" reads back as x 4810000 and
     * speed 60.
     */
    @Test
    public void takesExternalGpsDataOnlyWhenEnabled() throws Exception {
        assertEquals(-1, ApiGps.sendGpsData("4810000,1150000,500,60,90"));
        ApiGps.enableExternalGpsInput(0);
        assertEquals(0, ApiGps.sendGpsData("4810000,1150000,500,60,90"));
        GpsPosition fix = ApiNavigation.getActualGpsPosition(false, 0);
        assertEquals(4810000, fix.getLocation().getX());
        assertEquals(60, fix.getSpeed());
        ApiGps.disableExternalGpsInput(0);
        assertEquals(-1, ApiGps.sendGpsData("1,2,3,4,5"));
        ApiGps.gpsSwitchOn(false, 0);
        assertFalse(navigation.internalGps);
    }

    /**
     * Navigates to A, B and A, then puts C into navigation.history with 1 and registers it as a
     * place; C, added last, heads the recent list, while A, reached twice, heads the most-often
     * list.
     */
    @Test
    public void listsHistoryRecentOrMostOften() throws Exception {
        for (String address : new String[]{"A", "B", "A"}) {
            ApiNavigation.startNavigation(new WayPoint(address, address.charAt(0), 1), 0, false, 0);
        }
        navigation.history.put("C", 1);
        navigation.addPlace("C", 3, 3, 0);
        List<HistoryRecord> recent = ApiHistory.getHistoryList(false, 0);
        assertEquals("C", recent.get(0).getAddress());
        List<HistoryRecord> often = ApiHistory.getHistoryList(true, 0);
        assertEquals("A", often.get(0).getAddress());
        // Each WayPoint used the address's first char as x, so A's record sits at x 65.
        assertEquals('A', often.get(0).getLocation().getX());
    }

    /**
     * A fix at 100,200, where Main St was placed with limit 50, makes the current limit 50;
     * external input is enabled first, otherwise the fix is refused.
     */
    @Test
    public void readsTheSpeedLimitAtTheGpsPosition() throws Exception {
        navigation.addPlace("Main St", 100, 200, 50);
        ApiGps.enableExternalGpsInput(0);
        ApiGps.sendGpsData("100,200,0,30,0");
        assertEquals(50, ApiInfo.getCurrentSpeedLimit(0));
    }

    @Test
    public void findsLocationsAndSearchResultsArriveThroughTheCallbacksManager() throws Exception {
        navigation.addPlace("Main St 1", 100, 200, 50);
        navigation.addPlace("Main St", 300, 400, 30);
        // Exact address lookup gives the place's coordinates; reverse lookup and road info at that
        // position give back its address and limit 50.
        Position pos = ApiLocation.locationFromAddress("Main St 1", true, false, 0);
        assertArrayEquals(new int[]{100, 200}, pos.toArray());
        assertEquals("Main St 1", ApiLocation.getLocationAddressInfo(pos, 0));
        RoadInfo road = ApiLocation.getLocationRoadInfo(pos, 0);
        assertEquals(50, road.getSpeedLimit());
        // The Ex lookup ignores case and returns both places matching "main st", with "Main St"
        // first.
        List<WayPoint> found = ApiLocation.locationFromAddressEx("main st", true, false, 0);
        assertEquals("Main St", found.get(0).getStrAddress());
        assertEquals(2, found.size());

        List<String> results = new ArrayList<>();
        // searchLocation returns true at once but delivers nothing until the main looper runs; the
        // result then arrives as a JSON array string, and no event 2000 reaches the ApiCallback.
        assertTrue(ApiLocation.searchLocation("St 1", results::add, 0));
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("[\"Main St 1\"]"), results);
        assertFalse(heard.toString().contains("2000"));
    }

    @Test
    public void loadsSwitchesShowsAndUnloadsMaps() throws Exception {
        // the stand-in replies null on success, as the navigation app does
        ApiMaps.loadGeoFile("europe.map", "k1", 0);
        // Two maps are loaded with their keys; switching makes usa.map current, and unloading the
        // current map later leaves currentMap null.
        ApiMaps.loadGeoFile("usa.map", "k2", 0);
        ApiMaps.switchMap("usa.map", 0);
        assertEquals("usa.map", navigation.currentMap);
        // showCoordinatesOnMap takes the zoom as its second argument, 5; showRectangleOnMap stores
        // the rectangle's four ints in order.
        ApiMaps.showCoordinatesOnMap(new Position(1, 2), 5, 0);
        assertEquals(5, navigation.mapZoom);
        ApiMaps.showRectangleOnMap(new Rectangle(1, 2, 3, 4), 0);
        assertArrayEquals(new int[]{1, 2, 3, 4}, navigation.mapView);
        ApiMaps.unloadGeoFile("usa.map", 0);
        assertNull(navigation.currentMap);
        ApiMaps.unloadGeoFiles(0);
        assertTrue(navigation.geoFiles.isEmpty());
    }

    @Test
    public void navigatesAndReportsTheRoute() throws Exception {
        ApiGps.enableExternalGpsInput(0);
        ApiGps.sendGpsData("0,0,0,0,0");
        // From a fix at 0,0, navigating to 3000,4000 reports "navigating", distance 5550 and time
        // 400 as the service computes them; getRoute lists points as x,y pairs joined by ';'.
        ApiNavigation.startNavigation(new WayPoint("Depot", 3000, 4000), 0, false, 0);
        assertEquals("navigating", ApiNavigation.getRouteStatus(0));
        RouteInfo info = ApiNavigation.getRouteInfo(true, 0);
        assertEquals(5550, info.getDistance());
        assertEquals(400, info.getTime());
        assertEquals("0,0;3000,4000", ApiNavigation.getRoute(navigation.routeId, 0, 1));

        navigation.addPlace("Main St", 7, 8, 0);
        // navigateToAddress resolves the registered place as the destination; stopNavigation
        // returns the status to "idle".
        ApiNavigation.navigateToAddress("Main St", true, 0, 0);
        assertEquals("Main St", navigation.destination.getStrAddress());
        ApiNavigation.stopNavigation(0);
        assertEquals("idle", ApiNavigation.getRouteStatus(0));

        addItinerary("north", 10, 20);
        addItinerary("south", 30, 40);
        // With one itinerary name the new route id comes back as text; with two names the route
        // runs through the first one's points, then the second's, giving "30,40;10,20".
        String id = ApiNavigation.loadComputedRoute("north", 0);
        assertEquals(String.valueOf(navigation.routeId), id);
        ApiNavigation.loadComputedRoute("south", "north", 0);
        assertEquals("30,40;10,20", ApiNavigation.getRoute(navigation.routeId, 0, 1));
    }

    @Test
    public void queuesMapCorrectionsAndMobileDataAndLogsIn() throws Exception {
        // Correction events accumulate joined by a newline and clear to the empty string; mobile
        // data reads back as set and is null after reset; logging in while online records the
        // user.
        ApiOnline.addMapCorrectionEvents("e1", 0);
        ApiOnline.addMapCorrectionEvents("e2", 0);
        assertEquals("e1\ne2", ApiOnline.getMapCorrectionEvents(0));
        ApiOnline.clearMapCorrectionEvents(0);
        assertEquals("", ApiOnline.getMapCorrectionEvents(0));

        ApiOnline.setMobileData("<data/>", 0);
        assertEquals("<data/>", ApiOnline.getMobileData(0));
        ApiOnline.resetMobileData(0);
        assertNull(ApiOnline.getMobileData(0));

        ApiOnline.goOnline(true, 0);
        ApiOnline.onlineServicesLogin("driver", "secret", 0);
        assertEquals("driver", navigation.loggedInUser);
        ApiOnline.goOnline(false, 0);
        assertFalse(navigation.online);
    }

    @Test
    public void changesOnlyTheOptionsThatWereSet() throws Exception {
        Options set = new Options();
        // Only nTruckHeight is set, so the reply shows 400 for it and the service's own 0 for
        // nTruckWidth; passing null still returns the current options, height 400.
        set.nTruckHeight = 400;
        Options now = ApiOptions.changeApplicationOptions(set, 0);
        assertEquals(400, now.nTruckHeight);
        assertEquals(0, now.nTruckWidth);
        assertEquals(400, ApiOptions.changeApplicationOptions(null, 0).nTruckHeight);

        // Options can also be set and read as XML text; setDefaultValues returns nTruckHeight in
        // navigation.options to 0.
        ApiOptions.setApplicationOptions("<options><nTruckWidth>255</nTruckWidth></options>", 0);
        assertTrue(ApiOptions.getApplicationOptions(0).contains("<nTruckWidth>255</nTruckWidth>"));
        ApiOptions.setDefaultValues(0);
        assertEquals(0, navigation.options.getInt("nTruckHeight"));
    }

    @Test
    public void addsSetsAndDeletesItineraries() throws Exception {
        // Points are stored one bundle each in the given order, so points[1] carries caption p1;
        // setRoute names the current route, whose path follows the points, and deleting the only
        // itinerary empties the map.
        addItinerary("tour", 10, 20, 30, 40);
        Bundle[] points = navigation.itineraries.get("tour");
        assertEquals(2, points.length);
        assertEquals("p1", StopOffPoint.readBundle(points[1]).getCaption());
        ApiItinerary.setRoute("tour", 0, 0);
        assertEquals("tour", navigation.routeName);
        assertEquals("10,20;30,40", ApiNavigation.getRoute(navigation.routeId, 0, 1));
        ApiItinerary.deleteItinerary("tour", 0);
        assertTrue(navigation.itineraries.isEmpty());
    }

    /**
     * Builds one StopOffPoint per x,y pair, with caption "p" plus its index and id -1, then adds
     * them all as one itinerary; xy must hold an even number of ints.
     */
    private static void addItinerary(String name, int... xy) throws Exception {
        ArrayList<StopOffPoint> points = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            points.add(new StopOffPoint(false, false, 1, xy[i], xy[i + 1], -1, 0, "", "p" + points.size(), ""));
        }
        ApiItinerary.addItinerary(points, name, 0);
    }
}
