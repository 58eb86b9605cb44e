/*
 * Holds one fix decoded from a service reply: readBundle takes the "location" int array as x then
 * y, plus the altitude, speed and course ints, and the getters hand those values back unchanged.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * A GPS fix: position, altitude in metres, speed in km/h and course in degrees.
 */
public class GpsPosition {

    private static final String LOCATION = "location";
    private static final String ALTITUDE = "altitude";
    private static final String SPEED    = "speed";
    private static final String COURSE   = "course";

    private Position Location;
    private int nAltitude;
    private int nSpeed;
    private int nCourse;

    public GpsPosition(int x, int y, int altitude, int speed, int course) {
        this.Location = new Position(x, y);
        this.nAltitude = altitude;
        this.nSpeed = speed;
        this.nCourse = course;
    }

    /**
     * Returns null for a null bundle; otherwise the bundle must carry a location array of at least
     * two ints, since both entries are read unchecked, while a missing altitude, speed or course
     * reads as 0.
     */
    public static GpsPosition readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        int[] location = bundle.getIntArray(LOCATION);
        return new GpsPosition(location[0], location[1], bundle.getInt(ALTITUDE), bundle.getInt(SPEED),
                bundle.getInt(COURSE));
    }

    public int getAltitude() {return this.nAltitude;}
    public int getCourse() {return this.nCourse;}
    public Position getLocation() {return this.Location;}
    public int getSpeed() {return this.nSpeed;}
}
