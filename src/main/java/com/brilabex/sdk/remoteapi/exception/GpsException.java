/*
 * A GeneralException subtype adding no state; the reply text or RemoteException cause is handled
 * by the superclass.
 */
package com.brilabex.sdk.remoteapi.exception;

import android.os.Bundle;
import android.os.RemoteException;

public class GpsException extends GeneralException {

    public GpsException(Bundle reply) {
        super(reply);
    }

    public GpsException(RemoteException cause) {
        super(cause);
    }
}
