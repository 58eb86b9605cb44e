package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;

/**
 * Static GPS wrappers. Errors are reported through GeneralException, either when the binder call
 * fails or when the Bundle has an "exception" key. An IllegalStateException escapes when there is
 * no connection.
 */
public class ApiGps {

    public static void disableExternalGpsInput(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().disableExternalGpsInput(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    public static void enableExternalGpsInput(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().enableExternalGpsInput(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    /**
     * Turn on or off built-in gps support in the brilabex app.
     *
     * @param gpsSwitchOn Set this to true if you want to turn on the built-in gps
     *                    support. False otherwise.
     * @param subsystem   Subsystem identifier
     * @throws GeneralException
     */
    public static void gpsSwitchOn(boolean gpsSwitchOn, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().gpsSwitchOn(gpsSwitchOn, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    /**
     * The service's int result is returned as it is. RemoteException propagates unwrapped and
     * there is no Bundle check.
     */
    public static int sendGpsData(String data) throws RemoteException {
        return Api.getInstance().getService().sendGpsData(data);
    }

    private ApiGps() {
        //static use only
    }
}
