package com.brilabex.truck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.robolectric.Robolectric;

/**
 * STAND-IN for the system's part of binding to the navigation application: builds the stand-in
 * service and registers it with the Robolectric application for the SDK's bind intent. The client
 * gets a plain Binder that forwards each transaction, so every call crosses Parcels through the
 * Proxy and the Stub, as between two apps.
 */
public final class BrilabexServiceBinding {
    public static final String ACTION = "com.brilabex.intent.action.BIND_REMOTE";
    public static final String PACKAGE = "com.brilabex.truck";
    public static final String CLASS = "com.brilabex.truck.BrilabexService";

    public static BrilabexService install(Application application) {
        BrilabexService service = Robolectric.setupService(BrilabexService.class);
        final IBinder target = service.onBind(null);
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setClassName(PACKAGE, CLASS), new ComponentName(PACKAGE, CLASS), remote);
        return service;
    }

    private BrilabexServiceBinding() {
    }
}
