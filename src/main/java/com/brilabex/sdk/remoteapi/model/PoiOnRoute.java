/*
 * Holds one point of interest found along a route, with its position, category, name, address and
 * remaining time and distance, and converts it to and from an Android Bundle. writeBundle stores
 * the location as an int array taken from Position.toArray and every other field under its own
 * fixed string key. readBundle reads the same keys back and rebuilds the object through the
 * seven-argument constructor. Both static methods return null when given null.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * Describes any Point Of Interest. Point Of Interest can be found on the route.
 */
public class PoiOnRoute {

    /**
     * These keys are shared by readBundle and writeBundle, so renaming one stops bundles written
     * under the old key from being read back.
     */
    private static final String LOCATION         = "location";
    private static final String CATEGORY         = "category";
    private static final String NAME             = "name";
    private static final String ADDRESS          = "address";
    private static final String TIME_REMAINING   = "time_remaining";
    private static final String DISTANCE_REMAINING = "distance_remaining";

    private Position Location;
    private String strAddress;
    private String strName;
    private String strCategory;
    private int timeRemaining;
    private int distanceRemaining;

    /**
     * POI on route constructor
     */
    public PoiOnRoute() {
        // A default Position is set so that getLocation is not null for an empty object, since
        // writeBundle calls toArray on it.
        this.Location = new Position();
    }

    /**
     * Reads POI on route from bundle.
     *
     * @param bundle Source bundle.
     * @return POIonRoute from bundle.
     */
    public static PoiOnRoute readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        // The bundle must carry a LOCATION array of at least two ints, because entries 0 and 1 are
        // read directly as latitude and longitude.
        int[] latlon = bundle.getIntArray(LOCATION);

        // Absent string keys come back as null and absent int keys as 0, following Bundle
        // defaults.
        return new PoiOnRoute(latlon[0],
                latlon[1],
                bundle.getString(CATEGORY),
                bundle.getString(NAME),
                bundle.getString(ADDRESS),
                bundle.getInt(TIME_REMAINING),
                bundle.getInt(DISTANCE_REMAINING));
    }

    /**
     * Writes POI on route to bundle.
     *
     * @param poi Source POI on route.
     * @return Bundle with POI on route.
     */
    public static Bundle writeBundle(PoiOnRoute poi) {
        if (poi == null)
            return null;

        Bundle bundle = new Bundle();
        // The position is stored as one int array, which readBundle splits back into latitude and
        // longitude.
        bundle.putIntArray(LOCATION, poi.getLocation().toArray());
        bundle.putString(CATEGORY, poi.getCategory());
        bundle.putString(NAME, poi.getName());
        bundle.putString(ADDRESS, poi.getAddress());
        bundle.putInt(TIME_REMAINING, poi.getTimeRemaining());
        bundle.putInt(DISTANCE_REMAINING, poi.getDistanceRemaining());

        return bundle;
    }

    @Override
    public String toString() {
        return "PoiOnRoute ["
                + "Location=" + Location + ", "
                + "Category=" + strCategory + ", "
                + "Name=" + strName + ", "
                + "Address=" + strAddress + ", "
                + "timeRemaining=" + timeRemaining + ", "
                + "distanceRemaining=" + distanceRemaining
                + "]";
    }

    /**
     * tr and dr become the remaining time and distance, and their units are not set by this class.
     */
    public PoiOnRoute(int lat, int lon, String category, String name, String adress, int tr, int dr) {
        this.Location = new Position(lat, lon);
        this.strCategory = category;
        this.strName = name;
        this.strAddress = adress;
        this.timeRemaining = tr;
        this.distanceRemaining = dr;
    }

    public String getAddress() {return this.strAddress;}
    public String getCategory() {return this.strCategory;}
    public int getDistanceRemaining() {return this.distanceRemaining;}
    public Position getLocation() {return this.Location;}
    public String getName() {return this.strName;}
    public int getTimeRemaining() {return this.timeRemaining;}
    public void setAddress(String address) {this.strAddress = address;}
    public void setCategory(String category) {this.strCategory = category;}
    public void setDistanceRemaining(int distanceRemaining) {this.distanceRemaining = distanceRemaining;}
    /**
     * A new Position replaces the old one instead of being changed in place, so a Position
     * returned earlier by getLocation keeps its old coordinates.
     */
    public void setLocation(int lat, int lon) {this.Location = new Position(lat, lon);}
    public void setName(String name) {this.strName = name;}
    public void setTimeRemaining(int timeRemaining) {this.timeRemaining = timeRemaining;}
}
