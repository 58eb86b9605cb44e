/*
 * Static wrappers for dialog and message requests sent to the connected navigation service. Each
 * wrapper gets the proxy through Api.getInstance().getService(), so init must have run and the
 * connection must be up, or IllegalStateException is thrown. A RemoteException becomes
 * GeneralException(e), and a returned Bundle that has an "exception" key becomes
 * GeneralException(b). Only showMessage reads a result back.
 */
package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;

public class ApiDialog {

    public static void closeDialogs(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().closeDialogs(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    public static void flashMessage(String message, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().flashMessage(message, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    /**
     * dialogId is one of the DialogId constants.
     */
    public static void showDialog(int dialogId, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().showDialog(dialogId, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    public static int showMessage(String message, int style, boolean stay, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().showMessage(message, style, stay, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        // Bundle.getInt gives 0 when the service left out "value".
        return b.getInt("value");
    }

    /**
     * Private so that the class is only used through its static methods.
     */
    private ApiDialog() {
        //static use only
    }

    /**
     * Values passed as dialogId to showDialog.
     */
    public static class DialogId {

        public static final int DLG_NAVIGATE_TO = 100;
        public static final int DLG_ROUTE = 200;
        public static final int DLG_SEARCH = 300;
    }
}
