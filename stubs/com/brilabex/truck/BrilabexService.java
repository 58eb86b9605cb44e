/*
 * Answers the SDK's binder calls from plain in-memory state held in public fields, so a test can
 * seed places with addPlace and read back what each call stored. Replies are Bundles with a
 * "value" key, with an "exception" key for empty or unknown input, or with neither; loadGeoFile,
 * switchMap and unloadGeoFile reply null on success. navigateToAddress, startNavigation, setRoute
 * and both loadComputedRoute calls replace route and increment routeId, and getRoute accepts only
 * that current id. searchLocation replies with an id at once and later posts event 2000 on the
 * main looper to every registered callback. No routing is done: a route is just the given points,
 * measured in straight lines.
 */
package com.brilabex.truck;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.brilabex.sdk.aidl.IRemoteBrilabexService;
import com.brilabex.sdk.aidl.IRemoteServiceCallback;
import com.brilabex.sdk.remoteapi.Api;
import com.brilabex.sdk.remoteapi.model.WayPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the navigation application's remote service, which can't be had here. It is no
 * navigation engine: it answers each call of the SDK plainly from what it was given and what it
 * holds, and replies with an "exception" key where a required input is empty or unknown. Its state
 * is public so that tests and the example can read what it received.
 */
public class BrilabexService extends Service {
    public static final String APP_VERSION = "1.0";
    public static final String APP_BUILD = "standin-1";
    /** The stand-in has no map data, so every loaded map reports this version. */
    public static final String MAP_VERSION = "1.0";

    public final List<IRemoteServiceCallback> callbacks = new CopyOnWriteArrayList<>();
    public boolean running = true;
    public boolean foreground;
    /** The flag of the last startNavi, null before the first. */
    public Boolean maximized;
    public Boolean soundUnmuted;
    public final String deviceId = UUID.randomUUID().toString();

    public final Bundle options = defaultOptions();
    public final Map<String, Bundle[]> itineraries = new LinkedHashMap<>();
    /** The current route: its points as x, y pairs, its id and the itinerary it came from. */
    public final List<int[]> route = new ArrayList<>();
    public int routeId;
    public String routeName;
    public WayPoint destination;
    /** Known places: address to x, y and speed limit. */
    public final Map<String, int[]> places = new LinkedHashMap<>();
    /** Destinations navigated to, most recent last, with how often. */
    public final Map<String, Integer> history = new LinkedHashMap<>();
    private int nextSearchId;

    public final List<String> mapCorrectionEvents = new ArrayList<>();
    public String mobileData;
    public boolean online;
    public String loggedInUser;

    /** Loaded geo files: name to key. */
    public final Map<String, String> geoFiles = new LinkedHashMap<>();
    public String currentMap;
    public int[] mapView;
    public int mapZoom;

    public boolean internalGps = true;
    public boolean externalGps;
    /** Last external GPS data: x, y, altitude, speed, course. */
    public int[] gps;

    public final List<Integer> dialogs = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    private final BroadcastReceiver mMinimize = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            foreground = false;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(mMinimize, new IntentFilter(Api.INTENT_ACTION_MINIMIZE_REMOTE), Context.RECEIVER_EXPORTED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // <editor-fold desc="what the stand-in sends to the registered callbacks">
    public void sendEvent(int action, String data) throws RemoteException {
        for (IRemoteServiceCallback callback : callbacks) callback.sendEvent(action, data);
    }

    public void sendSound(boolean isUnmute) throws RemoteException {
        for (IRemoteServiceCallback callback : callbacks) callback.soundMutex(isUnmute);
    }

    public void sendTts(String data) throws RemoteException {
        for (IRemoteServiceCallback callback : callbacks) callback.ttsData(data);
    }
    // </editor-fold>

    /**
     * Makes an address known, as the navigation application's map would know it.
     */
    public void addPlace(String address, int x, int y, int speedLimit) {
        places.put(address, new int[]{x, y, speedLimit});
    }

    private static Bundle defaultOptions() {
        Bundle b = new Bundle();
        for (String key : new String[]{"bUseTruckAtt", "nLoadRestrictions", "nTruckWeightAxle", "nTruckLenght",
                "nTruckWeightTotal", "nTruckHeight", "nTruckWidth"}) b.putInt(key, 0);
        return b;
    }

    // <editor-fold desc="replies">
    private static Bundle error(String message) {
        Bundle b = new Bundle();
        b.putString("exception", message);
        return b;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Bundle value(String v) {
        Bundle b = new Bundle();
        b.putString("value", v);
        return b;
    }

    private static Bundle value(boolean v) {
        Bundle b = new Bundle();
        b.putBoolean("value", v);
        return b;
    }

    private static Bundle value(int v) {
        Bundle b = new Bundle();
        b.putInt("value", v);
        return b;
    }

    private static Bundle value(Bundle v) {
        Bundle b = new Bundle();
        b.putBundle("value", v);
        return b;
    }
    // </editor-fold>

    /** The place at exactly this position, or null. */
    private String placeAt(int[] pos) {
        for (Map.Entry<String, int[]> e : places.entrySet()) {
            if (e.getValue()[0] == pos[0] && e.getValue()[1] == pos[1]) return e.getKey();
        }
        return null;
    }

    private WayPoint place(String address) {
        int[] p = places.get(address);
        return new WayPoint(address, p[0], p[1]);
    }

    private Bundle[] wayPoints(List<String> addresses) {
        Bundle[] points = new Bundle[addresses.size()];
        for (int i = 0; i < points.length; i++) points[i] = WayPoint.writeBundle(place(addresses.get(i)));
        return points;
    }

    /** Known addresses that contain the query, an exact match first. */
    private List<String> search(String query) {
        List<String> found = new ArrayList<>();
        for (String address : places.keySet()) {
            if (address.equalsIgnoreCase(query)) found.add(0, address);
            else if (address.toLowerCase().contains(query.toLowerCase())) found.add(address);
        }
        return found;
    }

    /** Routes from the current GPS position, where there is one, to the destination. */
    private Bundle navigate(WayPoint to) {
        destination = to;
        route.clear();
        if (gps != null) route.add(new int[]{gps[0], gps[1]});
        route.add(to.getLocation().toArray());
        routeId++;
        routeName = null;
        if (!empty(to.getStrAddress())) {
            Integer count = history.remove(to.getStrAddress());
            history.put(to.getStrAddress(), count == null ? 1 : count + 1);
        }
        return new Bundle();
    }

    private Bundle loadRoute(String name, Bundle[] points) {
        route.clear();
        for (Bundle point : points) route.add(point.getIntArray("location"));
        routeId++;
        routeName = name;
        return value(String.valueOf(routeId));
    }

    /**
     * Coordinates are degrees times 100000 on either axis, about 1.11 m a unit; the stand-in
     * measures straight lines between the route's points.
     */
    private int routeDistance(boolean fromGps) {
        double metres = 0;
        int[] from = fromGps && gps != null ? gps : route.get(0);
        for (int[] to : route.subList(1, route.size())) {
            metres += Math.hypot(to[0] - from[0], to[1] - from[1]) * 1.11;
            from = to;
        }
        return (int) Math.round(metres);
    }

    private final IRemoteBrilabexService.Stub mBinder = new IRemoteBrilabexService.Stub() {
        @Override
        public void registerCallback(IRemoteServiceCallback callback) {
            if (callback != null) callbacks.add(callback);
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback callback) {
            callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
        }

        @Override
        public boolean isAppRunning() {
            return running;
        }

        @Override
        public void startNavi(boolean maximize) {
            running = true;
            foreground = true;
            maximized = maximize;
        }

        @Override
        public void soundMutex(boolean isUnmute) {
            soundUnmuted = isUnmute;
        }

        @Override
        public Bundle endApplication(int subsystem) {
            running = false;
            foreground = false;
            stopSelf();
            return new Bundle();
        }

        @Override
        public Bundle getApplicationVersion(int subsystem) {
            Bundle b = new Bundle();
            b.putStringArray("value", new String[]{APP_BUILD, APP_VERSION});
            return b;
        }

        @Override
        public Bundle getMapVersion(String mapPath, int subsystem) {
            return geoFiles.containsKey(mapPath) ? value(MAP_VERSION) : error("map not loaded: " + mapPath);
        }

        @Override
        public Bundle getUniqueDeviceId(int subsystem) {
            return value(deviceId);
        }

        /** Copies the source file to the target path; the reply is "OK" or what went wrong. */
        @Override
        public String importFile(String targetPath, String source, boolean overwrite) {
            try {
                if (overwrite) Files.copy(Paths.get(source), Paths.get(targetPath), StandardCopyOption.REPLACE_EXISTING);
                else Files.copy(Paths.get(source), Paths.get(targetPath));
                return "OK";
            } catch (IOException e) {
                return e.toString();
            }
        }

        @Override
        public Bundle isApplicationInForeground(int subsystem) {
            return value(foreground);
        }

        @Override
        public Bundle isApplicationRunning(int subsystem) {
            return value(running);
        }

        @Override
        public Bundle selfTest(String title, int subsystem) {
            if (empty(title)) return error("no title");
            return value(title + ": running=" + running + ", maps=" + geoFiles.size() + ", route=" + route.size());
        }

        @Override
        public Bundle closeDialogs(int subsystem) {
            dialogs.clear();
            return new Bundle();
        }

        @Override
        public Bundle flashMessage(String message, int subsystem) {
            if (empty(message)) return error("no message");
            messages.add(message);
            return new Bundle();
        }

        @Override
        public Bundle showDialog(int dialogId, int subsystem) {
            if (dialogId != 100 && dialogId != 200 && dialogId != 300) return error("unknown dialog " + dialogId);
            dialogs.add(dialogId);
            return new Bundle();
        }

        /** Replies with the new message's number. */
        @Override
        public Bundle showMessage(String message, int style, boolean stay, int subsystem) {
            if (empty(message)) return error("no message");
            messages.add(message);
            return value(messages.size());
        }

        @Override
        public Bundle disableExternalGpsInput(int subsystem) {
            externalGps = false;
            return new Bundle();
        }

        @Override
        public Bundle enableExternalGpsInput(int subsystem) {
            externalGps = true;
            return new Bundle();
        }

        @Override
        public Bundle gpsSwitchOn(boolean gpsSwitchOn, int subsystem) {
            internalGps = gpsSwitchOn;
            return new Bundle();
        }

        /** Takes "x,y,altitude,speed,course"; 0 when taken, -1 when external input is off or the data is bad. */
        @Override
        public int sendGpsData(String data) {
            if (!externalGps || data == null) return -1;
            String[] parts = data.split(",");
            if (parts.length != 5) return -1;
            try {
                int[] fix = new int[5];
                for (int i = 0; i < 5; i++) fix[i] = Integer.parseInt(parts[i].trim());
                gps = fix;
                return 0;
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        @Override
        public Bundle[] getFavoritesList(boolean getMostOften, int subsystem) {
            List<String> addresses = new ArrayList<>(history.keySet());
            if (getMostOften) addresses.sort((a, b) -> history.get(b) - history.get(a));
            else Collections.reverse(addresses);
            return wayPoints(addresses);
        }

        @Override
        public Bundle getCurrentSpeedLimit(int subsystem) {
            if (gps == null) return error("no GPS position");
            String place = placeAt(gps);
            return value(place == null ? 0 : places.get(place)[2]);
        }

        @Override
        public Bundle getLocationAddressInfo(int[] pos, int locationType) {
            String place = placeAt(pos);
            return place == null ? error("no address at " + Arrays.toString(pos)) : value(place);
        }

        @Override
        public Bundle getLocationRoadInfo(int[] pos, int locationType) {
            String place = placeAt(pos);
            if (place == null) return error("no road at " + Arrays.toString(pos));
            Bundle road = new Bundle();
            road.putString("name", place);
            road.putInt("speed_limit", places.get(place)[2]);
            return value(road);
        }

        @Override
        public Bundle locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) {
            if (!places.containsKey(address)) return error("address not found: " + address);
            Bundle b = new Bundle();
            b.putIntArray("value", Arrays.copyOf(places.get(address), 2));
            return b;
        }

        @Override
        public Bundle[] locationFromAddressEx2(String address, boolean precise, boolean checkArea, int locationType) {
            if (empty(address)) return new Bundle[]{error("no address")};
            return wayPoints(search(address));
        }

        /**
         * Replies with a new callback id at once; the matching addresses follow, posted, as event
         * 2000 with the payload {"id": id, "result": "[addresses]"}.
         */
        @Override
        public Bundle searchLocation(String address, int queryType) {
            if (empty(address)) return error("no address");
            final int id = ++nextSearchId;
            final String result = new JSONArray(search(address)).toString();
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    sendEvent(2000, new JSONObject().put("id", id).put("result", result).toString());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            return value(id);
        }

        /** Replies null on success, as the navigation application does for map calls. */
        @Override
        public Bundle loadGeoFile(String fileName, String key, int windowId) {
            if (empty(fileName)) return error("no file name");
            geoFiles.put(fileName, key);
            if (currentMap == null) currentMap = fileName;
            return null;
        }

        @Override
        public Bundle showCoordinatesOnMap(int[] pos, int zoom, int windowId) {
            mapView = pos;
            mapZoom = zoom;
            return new Bundle();
        }

        @Override
        public Bundle showRectangleOnMap(int[] rectangle, int windowId) {
            mapView = rectangle;
            return new Bundle();
        }

        @Override
        public Bundle switchMap(String mapName, int windowId) {
            if (!geoFiles.containsKey(mapName)) return error("map not loaded: " + mapName);
            currentMap = mapName;
            return null;
        }

        /** A null name unloads every file. */
        @Override
        public Bundle unloadGeoFile(String fileName, int windowId) {
            if (fileName == null) geoFiles.clear();
            else if (geoFiles.remove(fileName) == null) return error("map not loaded: " + fileName);
            if (!geoFiles.containsKey(currentMap)) currentMap = null;
            return null;
        }

        @Override
        public Bundle getActualGpsPosition(boolean smoothed, int windowId) {
            if (gps == null) return error("no GPS position");
            Bundle fix = new Bundle();
            fix.putIntArray("location", new int[]{gps[0], gps[1]});
            fix.putInt("altitude", gps[2]);
            fix.putInt("speed", gps[3]);
            fix.putInt("course", gps[4]);
            return value(fix);
        }

        /** The route's points fromIndex to toIndex as "x,y;x,y". */
        @Override
        public Bundle getRoute(int routeId, int fromIndex, int toIndex) {
            if (route.isEmpty() || routeId != BrilabexService.this.routeId) return error("unknown route " + routeId);
            if (fromIndex < 0 || fromIndex >= toIndex || toIndex >= route.size()) return error("bad indexes");
            StringBuilder s = new StringBuilder();
            for (int[] p : route.subList(fromIndex, toIndex + 1)) s.append(s.length() > 0 ? ";" : "").append(p[0]).append(',').append(p[1]);
            return value(s.toString());
        }

        /** Distance in metres and time in seconds at 50 km/h, from the GPS position when startingPoint is set. */
        @Override
        public Bundle getRouteInfo(boolean startingPoint, int windowId) {
            if (route.isEmpty()) return error("no route");
            Bundle info = new Bundle();
            int distance = routeDistance(startingPoint);
            info.putInt("distance", distance);
            info.putInt("time", (int) Math.round(distance * 3.6 / 50));
            return value(info);
        }

        @Override
        public Bundle getRouteStatus(int windowId) {
            return value(route.isEmpty() ? "idle" : "navigating");
        }

        /** Loads the itinerary of that name as the route; a non-zero routeIdFrom must be the current route. */
        @Override
        public Bundle loadComputedRoute(String name, int routeIdFrom, int windowId) {
            if (!itineraries.containsKey(name)) return error("unknown route " + name);
            if (routeIdFrom != 0 && routeIdFrom != routeId) return error("unknown route " + routeIdFrom);
            return loadRoute(name, itineraries.get(name));
        }

        /** Loads the two itineraries one after the other as the route. */
        @Override
        public Bundle loadComputedRoute2(String name1, String name2, int windowId) {
            if (!itineraries.containsKey(name1) || !itineraries.containsKey(name2)) return error("unknown route");
            List<Bundle> points = new ArrayList<>(Arrays.asList(itineraries.get(name1)));
            points.addAll(Arrays.asList(itineraries.get(name2)));
            return loadRoute(name1 + "+" + name2, points.toArray(new Bundle[0]));
        }

        @Override
        public Bundle navigateToAddress(String address, boolean rapid, int typeMask, int windowId) {
            if (empty(address)) return error("no address");
            if (!places.containsKey(address)) return error("address not found: " + address);
            return navigate(place(address));
        }

        /** The destination's address, where it has one, becomes a known place. */
        @Override
        public Bundle startNavigation(Bundle destination, int typeMask, boolean rapid, int windowId) {
            WayPoint to = WayPoint.readBundle(destination);
            if (to == null) return error("no destination");
            if (!empty(to.getStrAddress())) addPlace(to.getStrAddress(), to.getLocation().getX(), to.getLocation().getY(), 0);
            return navigate(to);
        }

        @Override
        public Bundle stopNavigation(int windowId) {
            destination = null;
            route.clear();
            routeName = null;
            return new Bundle();
        }

        @Override
        public Bundle addMapCorrectionEvents(String events, int windowId) {
            if (empty(events)) return error("no events");
            mapCorrectionEvents.add(events);
            return new Bundle();
        }

        @Override
        public Bundle clearMapCorrectionEvents(int windowId) {
            mapCorrectionEvents.clear();
            return new Bundle();
        }

        @Override
        public Bundle getMapCorrectionEvents(int windowId) {
            return value(String.join("\n", mapCorrectionEvents));
        }

        @Override
        public Bundle getMobileData(int windowId) {
            return mobileData == null ? new Bundle() : value(mobileData);
        }

        @Override
        public Bundle goOnline(boolean online, int windowId) {
            BrilabexService.this.online = online;
            if (!online) loggedInUser = null;
            return new Bundle();
        }

        @Override
        public Bundle onlineServicesLogin(String username, String password, int windowId) {
            if (!online) return error("offline");
            if (empty(username) || empty(password)) return error("no user name or password");
            loggedInUser = username;
            return new Bundle();
        }

        @Override
        public Bundle resetMobileData(int windowId) {
            mobileData = null;
            return new Bundle();
        }

        @Override
        public Bundle setMobileData(String xmlData, int windowId) {
            if (empty(xmlData)) return error("no data");
            mobileData = xmlData;
            return new Bundle();
        }

        /** Applies the keys it gets and replies with all current options. */
        @Override
        public Bundle changeApplicationOptions(Bundle changes, int windowId) {
            if (changes != null) options.putAll(changes);
            return value(new Bundle(options));
        }

        /** The options as "<options><key>value</key>...</options>". */
        @Override
        public Bundle getApplicationOptions(int windowId) {
            StringBuilder xml = new StringBuilder("<options>");
            for (String key : options.keySet()) xml.append('<').append(key).append('>').append(options.getInt(key)).append("</").append(key).append('>');
            return value(xml.append("</options>").toString());
        }

        /** Takes the elements of known options in getApplicationOptions' form. */
        @Override
        public Bundle setApplicationOptions(String xmlData, int windowId) {
            if (empty(xmlData)) return error("no data");
            Matcher m = Pattern.compile("<(\\w+)>(-?\\d+)</\\1>").matcher(xmlData);
            Bundle changes = new Bundle();
            while (m.find()) {
                if (!options.containsKey(m.group(1))) return error("unknown option " + m.group(1));
                changes.putInt(m.group(1), Integer.parseInt(m.group(2)));
            }
            if (changes.isEmpty()) return error("no options in " + xmlData);
            options.putAll(changes);
            return new Bundle();
        }

        @Override
        public Bundle setDefaultValues(int windowId) {
            options.putAll(defaultOptions());
            return new Bundle();
        }

        @Override
        public Bundle addItinerary(Bundle[] points, String name, int windowId) {
            if (empty(name) || points == null || points.length == 0) return error("no name or points");
            if (itineraries.containsKey(name)) return error("itinerary exists: " + name);
            itineraries.put(name, points);
            return new Bundle();
        }

        @Override
        public Bundle deleteItinerary(String name, int windowId) {
            return itineraries.remove(name) == null ? error("unknown itinerary " + name) : new Bundle();
        }

        @Override
        public Bundle setRoute(String name, int routeIndex, int windowId) {
            if (!itineraries.containsKey(name)) return error("unknown itinerary " + name);
            destination = null;
            loadRoute(name, itineraries.get(name));
            return new Bundle();
        }
    };
}
