/*
 * Adds only a distinct type to GeneralException: a reply bundle still gives the message, a
 * RemoteException the cause.
 */
package com.brilabex.sdk.remoteapi.exception;

import android.os.Bundle;
import android.os.RemoteException;

public class LoadRouteException extends GeneralException {

    public LoadRouteException(Bundle reply) {
        super(reply);
    }

    public LoadRouteException(RemoteException cause) {
        super(cause);
    }
}
