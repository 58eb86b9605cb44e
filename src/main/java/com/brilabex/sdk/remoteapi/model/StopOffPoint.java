/*
 * Holds one itinerary stop and converts it to and from the Bundle form the service exchanges.
 * writeBundle stores all ten fields under their keys, with the position flattened through
 * Position.toArray, and readBundle rebuilds the point from the same keys, taking location[0] as x
 * and location[1] as y. ApiItinerary.addItinerary writes each point of its list in order, and the
 * bundles the service keeps can be read back with readBundle, as the test does to check a caption.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * One point of an itinerary.
 */
public class StopOffPoint {

    private static final String VISITED    = "visited";
    private static final String SKIP       = "skip";
    private static final String ICON       = "icon";
    private static final String LOCATION   = "location";
    private static final String ID         = "id";
    private static final String FLAGS      = "flags";
    private static final String ADDRESS    = "address";
    private static final String CAPTION    = "caption";
    private static final String INFO       = "info";
    private static final String POINT_TYPE = "point_type";

    private boolean bVisited;
    private boolean bSkip;
    private int nIcon;
    private Position Location;
    private int nId;
    private int nFlags;
    private String strAddress;
    private String strCaption;
    private String strInfo;
    /**
     * 0, the default, for the start of an itinerary; setPointType changes it.
     */
    private int nPointType;

    /**
     * x and y are kept as the point's Position in that order; id -1 means none given yet.
     */
    public StopOffPoint(boolean visited, boolean skip, int icon, int x, int y, int id, int flags,
                        String address, String caption, String info) {
        // Location is only ever assigned here, so getLocation and writeBundle never meet a null
        // position.
        this.bVisited = visited;
        this.bSkip = skip;
        this.nIcon = icon;
        this.Location = new Position(x, y);
        this.nId = id;
        this.nFlags = flags;
        this.strAddress = address;
        this.strCaption = caption;
        this.strInfo = info;
    }

    /**
     * Null in, null out. The bundle must carry a location array of two ints; other missing keys
     * fall back to false, 0 or null as the Bundle getters return them.
     */
    public static StopOffPoint readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        int[] location = bundle.getIntArray(LOCATION);
        StopOffPoint point = new StopOffPoint(bundle.getBoolean(VISITED),
                bundle.getBoolean(SKIP),
                bundle.getInt(ICON),
                location[0],
                location[1],
                bundle.getInt(ID),
                bundle.getInt(FLAGS),
                bundle.getString(ADDRESS),
                bundle.getString(CAPTION),
                bundle.getString(INFO));
        // The constructor takes no point type, so it is applied afterwards; without this line
        // every point read back would have type 0.
        point.setPointType(bundle.getInt(POINT_TYPE));
        return point;
    }

    /**
     * Null point gives null; every field is written even when empty, so a null address, caption or
     * info is stored as null.
     */
    public static Bundle writeBundle(StopOffPoint point) {
        if (point == null)
            return null;

        Bundle bundle = new Bundle();
        bundle.putBoolean(VISITED, point.isVisited());
        bundle.putBoolean(SKIP, point.isSkip());
        bundle.putInt(ICON, point.getIcon());
        // The position goes in as the int array from toArray, the form readBundle unpacks under
        // the same key.
        bundle.putIntArray(LOCATION, point.getLocation().toArray());
        bundle.putInt(ID, point.getId());
        bundle.putInt(FLAGS, point.getFlags());
        bundle.putString(ADDRESS, point.getAddress());
        bundle.putString(CAPTION, point.getCaption());
        bundle.putString(INFO, point.getInfo());
        bundle.putInt(POINT_TYPE, point.getPointType());
        return bundle;
    }

    public String getAddress() {return this.strAddress;}
    public String getCaption() {return this.strCaption;}
    public int getFlags() {return this.nFlags;}
    public int getIcon() {return this.nIcon;}
    public int getId() {return this.nId;}
    public String getInfo() {return this.strInfo;}
    public Position getLocation() {return this.Location;}
    public int getPointType() {return this.nPointType;}
    public boolean isSkip() {return this.bSkip;}
    public boolean isVisited() {return this.bVisited;}
    public void setPointType(int pointType) {this.nPointType = pointType;}
}
