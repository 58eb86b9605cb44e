/*
 * Sends commands to a remote navigation app through the com.brilabex SDK. init registers a
 * broadcast receiver, creates a Handler on the calling thread's Looper, and builds mApi with a
 * BrilabexApiCallback that maintains mConnected and mConnecting. Each command checks readiness
 * first; when not ready it reschedules itself through postDelayed 2000 later, drawing on one
 * shared eventCnt budget of 10 retries that isStarted resets once the app reports running. When
 * ready, commands stop current navigation and send a route, a destination, or option changes. init
 * must run before any other method, since mHandler and mApi are set there.
 */
package com.velvedex.brilabex;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.brilabex.sdk.remoteapi.Api;
import com.brilabex.sdk.remoteapi.ApiItinerary;
import com.brilabex.sdk.remoteapi.ApiNavigation;
import com.brilabex.sdk.remoteapi.ApiOptions;
import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.Options;
import com.brilabex.sdk.remoteapi.model.StopOffPoint;
import com.brilabex.sdk.remoteapi.model.WayPoint;

import java.util.ArrayList;
import java.util.Iterator;

public class BrilabexWrapper {
    private IntentFilter mFilter;
    /**
     * Bound to the Looper of the thread that called init, so retried commands run on that thread.
     */
    private Handler mHandler;
    /**
     * Package-private so BrilabexApiCallback can call registerCallback, unregisterCallback and
     * disconnect on it.
     */
    Api mApi;
    /**
     * Written by BrilabexApiCallback; true between onServiceConnected and the next disconnect or
     * event 1100.
     */
    boolean  mConnected  = false;
    /**
     * Set by checkConnect after calling connect and cleared by either service callback, so connect
     * is not issued twice while one is pending.
     */
    boolean  mConnecting = false;

    // Retries are limited; the counter is reset once the navigation app reports running.
    private void postDelayed(Runnable runnable) {
        // Post-increment compares the old value, so counts 0 to 9 post and the eleventh failing
        // attempt sees 10 and is dropped. The counter keeps rising until isStarted resets it, and
        // all commands share it.
        if (eventCnt++ < 10) {
            mHandler.postDelayed(runnable, 2000);
        } else {
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "postDelayed skipped eventCnt = " + eventCnt);
        }
    }
    
    
    public void checkConnect() {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "checkConnect  mApi = " + mApi + " mConnecting = " + mConnecting
                                                 + " mConnected = " + mConnected);
        // Repeated calls while a connect is pending, or after connecting, do nothing.
        if(!mConnected && !mConnecting) {
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "checkConnect connect");
            mApi.connect();
            mConnecting = true;
        }
    }
    public void init(Context context) {
        // ServiceReceiver only logs these actions, so they do not change the connection flags.
        mFilter = new IntentFilter();
        mFilter.addAction("com.brilabex.intent.action.closedGps");
        mFilter.addAction("com.brilabex.intent.action.noDrive");
        mFilter.addAction("com.brilabex.intent.action.noSdcard");
        mFilter.addAction("com.brilabex.intent.action.onDestroy");
        mFilter.addAction("com.brilabex.intent.action.restarted");
        mFilter.addAction("com.brilabex.intent.action.app_started");
        context.registerReceiver(new ServiceReceiver(), mFilter);
        mHandler = new Handler(Looper.myLooper());
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "init context=  " + context);
        // The package and service class name tell Api which navigation service to bind; the
        // callback receives the binding events.
        mApi     = Api.init(context, "com.brilabex.truck", "com.brilabex.truck.BrilabexService", new BrilabexApiCallback(this));
    }

    /**
     * Shared retry budget for every command's postDelayed; reset only in isStarted.
     */
    int   eventCnt     = 0;
    public boolean isStarted() {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "++isStarted mConnected = " + mConnected + " mConnecting = "
                                                 + mConnecting);
        // Starts a connection if none is pending and reports false, so callers retry through
        // postDelayed.
        if(!mConnected) {
            checkConnect();
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "--isStarted FALSE");
            return false;
        }
        try {
            boolean applicationRunning = Api.isApplicationRunning(30000);
            if (applicationRunning) {
                // The app is up, so every later command gets a fresh budget of 10 retries.
                eventCnt = 0;
            }
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "--isStarted " + applicationRunning);
            return applicationRunning;
        } catch (Exception e) {
            // Any exception from the running check counts as not started.
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "isStarted ", e);
        }
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "--isStarted false");
        return false;
    }

    public void sendRoute(final String name, final float[] waypoints) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "sendRoute");
        if (!isStarted()) {
            // The retry captures the same name and array reference, so changes to the array before
            // it runs are sent.
            postDelayed(new Runnable() {
                public void run() {
                    sendRoute(name, waypoints);
                }
            });
            return;
        }
        try {
            checkConnect();
            // Current navigation stops before the itinerary with this name is replaced.
            ApiNavigation.stopNavigation(0);
            ArrayList<StopOffPoint> itineraryWaypoints = new ArrayList<>();
            try {
                // A failure here is only printed, and the route is still built and added.
                ApiItinerary.deleteItinerary(name, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Api.getInstance().show(false);
            // waypoints holds consecutive coordinate pairs
            for (int i = 0; i < waypoints.length; i += 2) {
                // Needs an even length; with an odd one waypoints[i + 1] is out of range in both
                // the try and its catch, so the exception reaches the outer catch and no itinerary
                // is added.
                try {
                    // Each value is scaled by 100000 and rounded to an int, for example 48.13743f
                    // becomes 4813743. Names run Via 0, Via 1 and so on, from the list size.
                    StopOffPoint stopOffPoint = new StopOffPoint(false, false, 1,
                                                                 Math.round(waypoints[i] * 100000.0f),
                                                                 Math.round(waypoints[i + 1] * 100000.0f), -1, 0, "",
                                                                 "Via " + itineraryWaypoints.size(), "");
                    // Every point after the first pair gets point type 1.
                    if (i >= 2) {
                        stopOffPoint.setPointType(1);
                    }
                    itineraryWaypoints.add(stopOffPoint);
                    Log.d("waypoints", "Correct line " + Math.round(waypoints[i] * 100000.0f) + " " + Math.round(
                            waypoints[i + 1] * 100000.0f));
                } catch (Exception e) {
                    // A point that fails to build is logged and left out, and later names follow
                    // the list size, so numbering has no gap.
                    Log.d("waypoints", "Incorrect line " + Math.round(waypoints[i] * 100000.0f) + " " + Math.round(
                            waypoints[i + 1] * 100000.0f));
                }
            }
            // The itinerary is added and then set as the route, both by the same name.
            ApiItinerary.addItinerary(itineraryWaypoints, name, 0);
            ApiItinerary.setRoute(name, 0, 0);
            // The per-point logging runs only for routes with more than two points.
            if (itineraryWaypoints.size() > 2) {
                Iterator<StopOffPoint> it = itineraryWaypoints.iterator();
                while (it.hasNext()) {
                    StopOffPoint stopOffPoint = it.next();
                    Log.d("waypoints",
                          "StopOffPoint X=" + stopOffPoint.getLocation().getX() + " Y=" + stopOffPoint.getLocation()
                                                                                                         .getY());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendSingleStation(final String name, final float lat, final float lon) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation");
        if (!isStarted()) {
            postDelayed(new Runnable() {
                public void run() {
                    sendSingleStation(name, lat, lon);
                }
            });
            return;
        }
        try {
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "++sendSingleStation fLat = " + lat + " fLon = " + lon);
            // Shows the app with false, stops current navigation, then starts navigation to the
            // single point.
            Api.getInstance().show(false);
            ApiNavigation.stopNavigation(0);
            // WayPoint receives lon before lat, each scaled by 100000 and rounded; lat 52.5, lon
            // 13.4 gives WayPoint(name, 1340000, 5250000).
            ApiNavigation.startNavigation(
                    new WayPoint(name, Math.round(lon * 100000.0f), Math.round(lat * 100000.0f)), 0, false, 0);
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "--sendSingleStation fLat = " + lat + " fLon = " + lon);
        } catch (GeneralException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation ", e);
        } catch (RemoteException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation ", e);
        }
    }

    public void setLoadRestrictions(final int nLoadRestrictions) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "setLoadRestrictions");
        if (!isStarted()) {
            postDelayed(new Runnable() {
                public void run() {
                    setLoadRestrictions(nLoadRestrictions);
                }
            });
        } else
            try {
                // Passing null reads the current options, which are changed and written back so
                // other fields keep their values.
                Options applicationOptions = ApiOptions.changeApplicationOptions(null, 30000);
                Log.d("com.velvedex.brilabex.BrilabexWrapper", "setLoadRestrictions current: bUseTruckAtt = " +
                                                         applicationOptions.bUseTruckAtt + " nLoadRestrictions = " +
                                                         applicationOptions.nLoadRestrictions);
                // bUseTruckAtt is set to 1 together with the new restriction value.
                applicationOptions.bUseTruckAtt       = 1;
                applicationOptions.nLoadRestrictions = nLoadRestrictions;
                Log.d("com.velvedex.brilabex.BrilabexWrapper",
                      "setLoadRestrictions new: bUseTruckAtt = " + applicationOptions.bUseTruckAtt +
                      " nLoadRestrictions = " + applicationOptions.nLoadRestrictions);
                // Only GeneralException is caught in this block.
                ApiOptions.changeApplicationOptions(applicationOptions, 30000);
            } catch (GeneralException e) {
                Log.e("com.velvedex.brilabex.BrilabexWrapper", "setLoadRestrictions ", e);
            }

    }

    public void setTruckParameters(final int nTruckWeightAxle, final int nTruckLenght, final int nTruckWeightTotal,
                                   final int nTruckHeight, final int nTruckWidth) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "setTruckParameters axle = " + nTruckWeightAxle + " totalLength = "
                                                 + nTruckLenght + " overallWeight = " + nTruckWeightTotal
                                                 + " height = " + nTruckHeight + " width = " + nTruckWidth);
        if (!isStarted()) {
            postDelayed(new Runnable() {
                public void run() {
                    setTruckParameters(nTruckWeightAxle, nTruckLenght, nTruckWeightTotal, nTruckHeight,
                            nTruckWidth);
                }
            });
        } else
            try {
                // The fetched options are used only for logging; a null result is tolerated.
                Options applicationOptions = ApiOptions.changeApplicationOptions(null, 30000);
                if (applicationOptions != null) {
                    Log.d("com.velvedex.brilabex.BrilabexWrapper",
                          "setTruckParameters current: bUseTruckAtt = " + applicationOptions.bUseTruckAtt +
                          " nTruckWeightAxle = " + applicationOptions.nTruckWeightAxle + " nTruckLenght = " +
                          applicationOptions.nTruckLenght + " nTruckWeightTotal = " +
                          applicationOptions.nTruckWeightTotal + " nTruckHeight = " + applicationOptions.nTruckHeight +
                          " nTruckWidth = " + applicationOptions.nTruckWidth);
                }
                // Starts from a new Options instead of the fetched one, so this code sets only the
                // five truck fields and bUseTruckAtt.
                Options newOptions = new Options();
                newOptions.bUseTruckAtt     = 1;
                newOptions.nTruckWeightAxle = nTruckWeightAxle;
                newOptions.nTruckLenght     = nTruckLenght;
                newOptions.nTruckWeightTotal = nTruckWeightTotal;
                newOptions.nTruckHeight     = nTruckHeight;
                newOptions.nTruckWidth      = nTruckWidth;
                // The returned options are logged when non-null.
                Options resultOptions = ApiOptions.changeApplicationOptions(newOptions, 30000);
                if (resultOptions != null) {
                    Log.d("com.velvedex.brilabex.BrilabexWrapper",
                          "setTruckParameters new: bUseTruckAtt = " + resultOptions.bUseTruckAtt +
                          " nTruckWeightAxle = " + resultOptions.nTruckWeightAxle + " nTruckLenght = " +
                          resultOptions.nTruckLenght + " nTruckWeightTotal = " +
                          resultOptions.nTruckWeightTotal + " nTruckHeight = " + resultOptions.nTruckHeight +
                          " nTruckWidth = " + resultOptions.nTruckWidth);
                }
            } catch (GeneralException e) {
                Log.e("com.velvedex.brilabex.BrilabexWrapper", "setTruckParameters ", e);
            }

    }

    public void startBrilabex(final boolean backgroud) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "startBrilabex backgroud = " + backgroud);
        // Waits only for mConnected, not for the app to report running, and does not call
        // checkConnect itself, so another call must start the connection.
        if (!mConnected) {
            postDelayed(new Runnable() {
                public void run() {
                    startBrilabex(backgroud);
                }
            });
            return;
        }
        try {
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "++startBrilabex backgroud = " + backgroud);
            // Uses mApi with the caller's flag, while the other commands call
            // Api.getInstance().show(false).
            mApi.show(backgroud);
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "--startBrilabex backgroud = " + backgroud);
        } catch (RemoteException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "startBrilabex ", e);
        }
    }

    public void sendSingleStation(final String name, final String houseNum, final String street, final String city, final String state, final String postal) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation");
        if (!isStarted()) {
            postDelayed(new Runnable() {
                public void run() {
                    sendSingleStation(name, houseNum, street, city, state, postal);
                }
            });
            return;
        }
        try {
            checkConnect();
            Api.getInstance().show(false);
            ApiNavigation.stopNavigation(0);
            // A non-blank postal code is used in place of the city. State CA, postal 94105, street
            // Main St, house 5 gives CA,94105,Main St,5. Null fields are concatenated as the text
            // null.
            if(postal != null && postal.trim().length() > 0 ) {
                String address = state + "," + postal + "," + street + "," + houseNum;
                Log.d("com.velvedex.brilabex.BrilabexWrapper", "++sendSingleStation name = " + name + " strAddress = " + address);
                ApiNavigation.navigateToAddress(address, true, 0, 0);
            }
            else {
                // With a null or blank postal the city fills that slot, for example CA,San
                // Francisco,Main St,5. The name is only logged.
                String address = state + "," + city + "," + street + "," + houseNum;
                Log.d("com.velvedex.brilabex.BrilabexWrapper", "++sendSingleStation name = " + name + " strAddress = " + address);
                ApiNavigation.navigateToAddress(address, true, 0, 0);
            }                 
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "--sendSingleStation name = " + name);
        } catch (GeneralException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation ", e);
        } catch (RemoteException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "sendSingleStation ", e);
        }
    }
}
