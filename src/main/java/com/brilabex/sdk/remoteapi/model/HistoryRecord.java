package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * One entry of the favourites or history list: an address and its location, in the bundle layout
 * of WayPoint.
 */
public class HistoryRecord {

    private static final String LOCATION = "location";
    private static final String ADDRESS  = "address";

    private Position Location;
    private String strAddress;

    public HistoryRecord(String address, int x, int y) {
        this.Location = new Position(x, y);
        this.strAddress = address;
    }

    public static HistoryRecord readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        int[] location = bundle.getIntArray(LOCATION);
        return new HistoryRecord(bundle.getString(ADDRESS), location[0], location[1]);
    }

    public String getAddress() {return this.strAddress;}
    public Position getLocation() {return this.Location;}
}
