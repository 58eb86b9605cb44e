/*
 * A subclass of GeneralException with the same two constructors, so callers can catch it on its
 * own while message and cause come from the superclass.
 */
package com.brilabex.sdk.remoteapi.exception;

import android.os.Bundle;
import android.os.RemoteException;

public class InvalidLocationException extends GeneralException {

    public InvalidLocationException(Bundle reply) {
        super(reply);
    }

    public InvalidLocationException(RemoteException cause) {
        super(cause);
    }
}
