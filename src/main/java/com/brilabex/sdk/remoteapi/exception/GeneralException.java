package com.brilabex.sdk.remoteapi.exception;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Failure of a service call: either the service replied with an "exception" key, whose text becomes
 * the message, or the binder call itself failed, which becomes the cause.
 */
public class GeneralException extends Exception {

    public GeneralException(Bundle reply) {
        super(reply.getString("exception"));
    }

    public GeneralException(RemoteException cause) {
        super(cause);
    }
}
