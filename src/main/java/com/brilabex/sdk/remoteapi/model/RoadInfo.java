/*
 * Reads a road's name and speed limit from a reply bundle under "name" and "speed_limit"; a null
 * bundle gives null, a missing name reads as null and a missing limit as 0.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * Properties of the road at a position: its name and speed limit in km/h.
 */
public class RoadInfo {

    private static final String NAME        = "name";
    private static final String SPEED_LIMIT = "speed_limit";

    private String strName;
    private int nSpeedLimit;

    public RoadInfo(String name, int speedLimit) {
        this.strName = name;
        this.nSpeedLimit = speedLimit;
    }

    public static RoadInfo readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        return new RoadInfo(bundle.getString(NAME), bundle.getInt(SPEED_LIMIT));
    }

    public String getName() {return this.strName;}
    public int getSpeedLimit() {return this.nSpeedLimit;}
}
