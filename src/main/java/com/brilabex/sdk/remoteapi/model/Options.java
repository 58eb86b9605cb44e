/*
 * Carries the seven truck options to and from the service as Bundles, with public int fields that
 * callers set directly. writeBundle and readBundle mirror each other over the keys actually
 * present, so a bundle built from an Options object reads back to the same field values. As the
 * test uses it, ApiOptions.changeApplicationOptions sends such a bundle and returns the service's
 * resulting options, where a field the service holds as 0 reads back as 0, not UNSET.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

/**
 * Navigation options. A field left at UNSET is not sent, so the service keeps its value; a key
 * missing from a bundle reads as UNSET.
 */
public class Options {

    /**
     * Sentinel value -1; because putIfSet compares against it, a field can never be sent to the
     * service as -1.
     */
    public static final int UNSET = -1;

    /**
     * The bundle keys are the field names.
     */
    private static final String USE_TRUCK_ATT       = "bUseTruckAtt";
    private static final String LOAD_RESTRICTIONS   = "nLoadRestrictions";
    private static final String TRUCK_WEIGHT_AXLE   = "nTruckWeightAxle";
    private static final String TRUCK_LENGHT        = "nTruckLenght";
    private static final String TRUCK_WEIGHT_TOTAL  = "nTruckWeightTotal";
    private static final String TRUCK_HEIGHT        = "nTruckHeight";
    private static final String TRUCK_WIDTH         = "nTruckWidth";

    /** 1 when the truck attributes are used, 0 when not. */
    public int bUseTruckAtt      = UNSET;
    public int nLoadRestrictions = UNSET;
    public int nTruckWeightAxle  = UNSET;
    public int nTruckLenght      = UNSET;
    public int nTruckWeightTotal = UNSET;
    public int nTruckHeight      = UNSET;
    public int nTruckWidth       = UNSET;

    /**
     * Null in, null out; a bundle holding only nTruckHeight 400 gives an Options with nTruckHeight
     * 400 and the other six fields at -1.
     */
    public static Options readBundle(Bundle bundle) {
        if (bundle == null)
            return null;

        Options options = new Options();
        options.bUseTruckAtt      = bundle.getInt(USE_TRUCK_ATT, UNSET);
        options.nLoadRestrictions = bundle.getInt(LOAD_RESTRICTIONS, UNSET);
        options.nTruckWeightAxle  = bundle.getInt(TRUCK_WEIGHT_AXLE, UNSET);
        options.nTruckLenght      = bundle.getInt(TRUCK_LENGHT, UNSET);
        options.nTruckWeightTotal = bundle.getInt(TRUCK_WEIGHT_TOTAL, UNSET);
        options.nTruckHeight      = bundle.getInt(TRUCK_HEIGHT, UNSET);
        options.nTruckWidth       = bundle.getInt(TRUCK_WIDTH, UNSET);
        return options;
    }

    /**
     * Writes only the fields that were set.
     */
    public static Bundle writeBundle(Options options) {
        // A null Options gives a null bundle, not an empty one; with only nTruckHeight 400 set,
        // the bundle holds the single key "nTruckHeight".
        if (options == null)
            return null;

        Bundle bundle = new Bundle();
        putIfSet(bundle, USE_TRUCK_ATT, options.bUseTruckAtt);
        putIfSet(bundle, LOAD_RESTRICTIONS, options.nLoadRestrictions);
        putIfSet(bundle, TRUCK_WEIGHT_AXLE, options.nTruckWeightAxle);
        putIfSet(bundle, TRUCK_LENGHT, options.nTruckLenght);
        putIfSet(bundle, TRUCK_WEIGHT_TOTAL, options.nTruckWeightTotal);
        putIfSet(bundle, TRUCK_HEIGHT, options.nTruckHeight);
        putIfSet(bundle, TRUCK_WIDTH, options.nTruckWidth);
        return bundle;
    }

    /**
     * Only the sentinel is dropped, so 0 is written like any other value.
     */
    private static void putIfSet(Bundle bundle, String key, int value) {
        if (value != UNSET)
            bundle.putInt(key, value);
    }
}
