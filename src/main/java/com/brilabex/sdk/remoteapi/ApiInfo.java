/*
 * Static wrapper that reads the current speed limit from the connected service, with errors mapped
 * to GeneralException.
 */
package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;

public class ApiInfo {

    public static int getCurrentSpeedLimit(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().getCurrentSpeedLimit(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        // When "value" is missing, getInt returns 0.
        return b.getInt("value");
    }

    private ApiInfo() {
        //static use only
    }
}
