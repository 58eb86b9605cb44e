/*
 * Separate catchable type over GeneralException; both constructors pass their argument straight
 * up, so message and cause behave identically.
 */
package com.brilabex.sdk.remoteapi.exception;

import android.os.Bundle;
import android.os.RemoteException;

public class NavigationException extends GeneralException {

    public NavigationException(Bundle reply) {
        super(reply);
    }

    public NavigationException(RemoteException cause) {
        super(cause);
    }
}
