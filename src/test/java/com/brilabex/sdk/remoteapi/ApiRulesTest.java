/*
 * Checks the SDK's static call wrappers against a remote bound through Robolectric. A reply
 * carrying an "exception" key and a failure in transport must each surface as the exception type
 * the call declares. Search ids pass from the reply to CallbacksManager, calls throw
 * IllegalStateException until init and a finished connection, and the models survive writeBundle
 * and readBundle. Most tests first bind a remote, either the service that install registers or an
 * inline Binder via connectTo. They then drain the main looper so that the connection callback has
 * run before any call is made.
 */
package com.brilabex.sdk.remoteapi;

import static com.brilabex.truck.BrilabexServiceBinding.CLASS;
import static com.brilabex.truck.BrilabexServiceBinding.PACKAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.callback.CallbacksManager;
import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.exception.GpsException;
import com.brilabex.sdk.remoteapi.exception.InvalidLocationException;
import com.brilabex.sdk.remoteapi.exception.LoadRouteException;
import com.brilabex.sdk.remoteapi.exception.NavigationException;
import com.brilabex.sdk.remoteapi.model.Options;
import com.brilabex.sdk.remoteapi.model.PoiOnRoute;
import com.brilabex.sdk.remoteapi.model.Position;
import com.brilabex.sdk.remoteapi.model.StopOffPoint;
import com.brilabex.sdk.remoteapi.model.WayPoint;
import com.brilabex.truck.BrilabexServiceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules the SDK's jobs rest on: how failures surface, what the replies may hold, when calls
 * may be made, and the bundle form of the models.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {
    /**
     * The Robolectric application is the context for binding and for Api.init in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Binds the Api to a remote that answers every call with this binder. */
    private void connectTo(Binder remote) {
        // Robolectric answers a bindService for exactly this intent, with this action and this
        // explicit package and class, by handing over the given binder. A bind for any other
        // intent would not reach it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BrilabexServiceBinding.ACTION).setClassName(PACKAGE, CLASS), new ComponentName(PACKAGE, CLASS), remote);
        // connect only requests the bind, so the Api can't make calls until the looper below has
        // run.
        Api.init(app, PACKAGE, CLASS, null).connect();
        // Robolectric posts the service-connected callback to the main looper, and idling it is
        // what makes the Api connected. callsNeedInitThenAConnection shows that calls still throw
        // IllegalStateException before this step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReplyWithExceptionBecomesTheDeclaredType() throws Exception {
        // install binds a service that starts with no GPS fix, no route, no known places and no
        // loaded maps. Each call below therefore gets an "exception" reply, such as "no GPS
        // position" from getActualGpsPosition.
        BrilabexServiceBinding.install(app);
        Api.init(app, PACKAGE, CLASS, null).connect();
        shadowOf(Looper.getMainLooper()).idle();

        // The text of the reply's "exception" entry is carried over unchanged as the exception
        // message.
        assertEquals("no GPS position",
                assertThrows(GpsException.class, () -> ApiNavigation.getActualGpsPosition(false, 0)).getMessage());
        // With no current route, the remote replies "unknown route" both here and for
        // loadComputedRoute, and each error becomes LoadRouteException.
        assertThrows(LoadRouteException.class, () -> ApiNavigation.getRoute(1, 0, 1));
        assertThrows(LoadRouteException.class, () -> ApiNavigation.loadComputedRoute("none", 0));
        // Position (1, 2) is not a known place, so the road-info lookup replies with an error,
        // which becomes InvalidLocationException.
        assertThrows(InvalidLocationException.class, () -> ApiLocation.getLocationRoadInfo(new Position(1, 2), 0));
        // An empty address fails the remote's first check in navigateToAddress, and the SDK raises
        // that as NavigationException.
        assertThrows(NavigationException.class, () -> ApiNavigation.navigateToAddress("", true, 0, 0));
        // Map calls without a dedicated type fall back to GeneralException, which keeps the
        // remote's message.
        assertEquals("map not loaded: none",
                assertThrows(GeneralException.class, () -> ApiMaps.switchMap("none", 0)).getMessage());
        // The error of this address lookup still becomes the exception and its message, even
        // though this lookup's reply takes the form of a list.
        assertEquals("no address",
                assertThrows(GeneralException.class, () -> ApiLocation.locationFromAddressEx("", true, false, 0)).getMessage());
    }

    @Test
    public void aTransportFailureBecomesTheDeclaredType() throws Exception {
        // Every transaction on this binder throws DeadObjectException, so each SDK call below
        // fails in transport before any reply bundle exists.
        connectTo(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        });

        // The transport exception is kept as the cause of the GpsException that wraps it.
        assertTrue(assertThrows(GpsException.class, () -> ApiNavigation.getActualGpsPosition(false, 0)).getCause()
                instanceof DeadObjectException);
        // Comparing the exact class shows that getRoute wraps a transport failure in plain
        // GeneralException, not in the LoadRouteException it uses for reply errors.
        assertEquals(GeneralException.class, assertThrows(GeneralException.class, () -> ApiNavigation.getRoute(1, 0, 1)).getClass());
        // Unlike getRoute, the two-name loadComputedRoute throws LoadRouteException for a
        // transport failure as well.
        assertThrows(LoadRouteException.class, () -> ApiNavigation.loadComputedRoute("a", "b", 0));
        assertThrows(NavigationException.class, () -> ApiNavigation.startNavigation(new WayPoint(), 0, false, 0));
        assertThrows(InvalidLocationException.class, () -> ApiLocation.getLocationAddressInfo(new Position(), 0));
        assertThrows(GeneralException.class, () -> ApiItinerary.setRoute("a", 0, 0));
        // sendGpsData is the one call here that lets the RemoteException through unwrapped.
        assertThrows(DeadObjectException.class, () -> ApiGps.sendGpsData("1,2,3,4,5"));
        // importFile also wraps the transport failure in GeneralException.
        assertThrows(GeneralException.class, () -> Api.importFile("a", "b", true));
        // endApplication alone passes a failed call over
        Api.endApplication(0);
    }

    @Test
    public void aNegativeSearchIdStartsNoSearch() throws Exception {
        // This binder answers every call with a normal reply: a no-exception marker followed by a
        // typed Bundle whose "value" is -1. That is the layout the AIDL proxy reads back.
        connectTo(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                Bundle answer = new Bundle();
                answer.putInt("value", -1);
                reply.writeNoException();
                reply.writeTypedObject(answer, 0);
                return true;
            }
        });
        List<String> results = new ArrayList<>();
        // A reply id of -1 makes searchLocation return false, and no listener is registered.
        assertFalse(ApiLocation.searchLocation("Main St", results::add, 0));
        // An event for id -1 therefore finds no listener, and the list stays empty.
        CallbacksManager.getInstance().processCallback("{\"id\": -1, \"result\": \"found\"}");
        assertTrue(results.isEmpty());
    }

    @Test
    public void searchResultsReachOnlyTheirListenerOnce() {
        List<String> results = new ArrayList<>();
        // The listener for 41 must receive only the first event with its id. An event for another
        // id, a payload that is not JSON and a repeat for 41 are all ignored.
        CallbacksManager.getInstance().add(41, results::add);
        CallbacksManager.getInstance().processCallback("{\"id\": 40, \"result\": \"other\"}");
        // A payload that is not JSON must be dropped without throwing, since processCallback is
        // called directly here.
        CallbacksManager.getInstance().processCallback("not json");
        CallbacksManager.getInstance().processCallback("{\"id\": 41, \"result\": \"found\"}");
        // The second event for 41 is not delivered, so a listener is removed after its first
        // result.
        CallbacksManager.getInstance().processCallback("{\"id\": 41, \"result\": \"again\"}");
        assertEquals(List.of("found"), results);
    }

    @Test
    public void callsNeedInitThenAConnection() throws Exception {
        // Clearing the private static sInstance puts Api back in its uninitialised state, so the
        // first call meets no instance at all.
        Field instance = Api.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // With no instance, the call throws IllegalStateException rather than failing in
        // transport.
        assertThrows(IllegalStateException.class, () -> ApiInfo.getCurrentSpeedLimit(0));

        BrilabexServiceBinding.install(app);
        Api api = Api.init(app, PACKAGE, CLASS, null);
        // connect only starts the bind, so until the looper runs, the call below still finds no
        // connection.
        api.connect();
        assertThrows(IllegalStateException.class, () -> ApiInfo.getCurrentSpeedLimit(0));
        shadowOf(Looper.getMainLooper()).idle();
        // With no changes passed, the remote replies with its current options, all of which are 0.
        // Reading nTruckWidth as 0 shows that the call went through.
        assertEquals(0, ApiOptions.changeApplicationOptions(null, 0).nTruckWidth);
        api.disconnect();
        // After disconnect, calls on the same Api object throw IllegalStateException again.
        assertThrows(IllegalStateException.class, api::isAppRunning);
    }

    @Test
    public void modelsRoundTripThroughBundles() {
        // A WayPoint keeps its address and its x, y location through writeBundle and readBundle.
        WayPoint wayPoint = WayPoint.readBundle(WayPoint.writeBundle(new WayPoint("Depot", 1, 2)));
        assertEquals("Depot", wayPoint.getStrAddress());
        assertArrayEquals(new int[]{1, 2}, wayPoint.getLocation().toArray());
        // In both directions, null goes in and null comes out.
        assertNull(WayPoint.writeBundle(null));
        assertNull(WayPoint.readBundle(null));

        // The constructor takes, in order, x, y, category, name, address, time remaining and
        // distance remaining, as the readback below shows.
        PoiOnRoute poi = PoiOnRoute.readBundle(PoiOnRoute.writeBundle(new PoiOnRoute(3, 4, "fuel", "Station", "Road 1", 60, 900)));
        assertEquals("Position [X=3, Y=4]", poi.getLocation().toString());
        assertEquals("fuel Station Road 1 60 900",
                poi.getCategory() + " " + poi.getName() + " " + poi.getAddress() + " " + poi.getTimeRemaining() + " " + poi.getDistanceRemaining());

        // Options writes only the fields that were set, so setting one field gives a one-entry
        // bundle.
        Options options = new Options();
        options.nTruckHeight = 400;
        Bundle written = Options.writeBundle(options);
        assertEquals(1, written.size());
        Options read = Options.readBundle(written);
        assertEquals(400, read.nTruckHeight);
        // A field absent from the bundle reads back as Options.UNSET, not as 0.
        assertEquals(Options.UNSET, read.bUseTruckAtt);
        // A fresh Options writes an empty bundle, so every field of a new instance counts as
        // unset.
        assertEquals(0, Options.writeBundle(new Options()).size());

        // The arguments map, in order, to visited, skip, icon, x, y, id, flags, address, caption
        // and info, as the joined string below reads them back.
        StopOffPoint point = new StopOffPoint(true, false, 1, 5, 6, -1, 2, "Road 2", "Via 0", "dock");
        // pointType is set after construction and must also survive the round trip.
        point.setPointType(1);
        StopOffPoint copy = StopOffPoint.readBundle(StopOffPoint.writeBundle(point));
        assertEquals("true false 1 5 6 -1 2 Road 2 Via 0 dock 1", copy.isVisited() + " " + copy.isSkip() + " " + copy.getIcon()
                + " " + copy.getLocation().getX() + " " + copy.getLocation().getY() + " " + copy.getId() + " "
                + copy.getFlags() + " " + copy.getAddress() + " " + copy.getCaption() + " " + copy.getInfo() + " "
                + copy.getPointType());
    }
}
