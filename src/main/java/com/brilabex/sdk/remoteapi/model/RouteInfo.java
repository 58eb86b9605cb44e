/*
 * Read-only pair decoded by readBundle from the "distance" and "time" ints of a reply; a null
 * bundle gives null and absent keys give 0. The test expects 5550 and 400 for one route.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * Distance in metres and time in seconds of the current route.
 */
public class RouteInfo {

    private static final String DISTANCE = "distance";
    private static final String TIME     = "time";

    private int nDistance;
    private int nTime;

    public RouteInfo(int distance, int time) {
        this.nDistance = distance;
        this.nTime = time;
    }

    public static RouteInfo readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        return new RouteInfo(bundle.getInt(DISTANCE), bundle.getInt(TIME));
    }

    public int getDistance() {return this.nDistance;}
    public int getTime() {return this.nTime;}
}
