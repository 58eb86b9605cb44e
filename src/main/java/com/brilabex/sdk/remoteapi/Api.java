/*
 * Keeps one process-wide Api that binds to a remote navigation service through an explicit intent
 * and passes requests to the IRemoteBrilabexService proxy it gets back. Calls must come in order:
 * init builds the singleton, connect starts the bind, and ConnectionListener later stores the
 * proxy and registers RemoteCallback, which routes service events to the ApiCallback and the sound
 * and TTS listeners. The static queries share one pattern: fetch the proxy through getService(),
 * wrap a RemoteException in GeneralException, throw GeneralException when the returned Bundle has
 * an "exception" key, and otherwise read the "value" key.
 */
package com.brilabex.sdk.remoteapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.brilabex.sdk.aidl.IRemoteServiceCallback;
import com.brilabex.sdk.aidl.IRemoteBrilabexService;
import com.brilabex.sdk.remoteapi.callback.CallbacksManager;
import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.ApiVersion;
import com.brilabex.sdk.remoteapi.model.NaviVersion;

public class Api {
    static final String LOG_TAG = Api.class.getName();

    /**
     * Service class names for the className argument of init; CLASS_TRUCK holds the same string as
     * CLASS_AURA.
     */
    public static final String CLASS_AURA = "com.brilabex.aura.BrilabexService";
    public static final String CLASS_DRIVE = "com.brilabex.drive.BrilabexService";
    public static final String CLASS_TRUCK = "com.brilabex.aura.BrilabexService";

    /**
     * broadcast action asking the navigation application to minimize
     */
    public static final String INTENT_ACTION_MINIMIZE_REMOTE = "com.brilabex.intent.action.minimize_remote";
    /**
     * Action of the bind intent, which stopBrilabexService also reuses, so binding and stopping
     * target the same component.
     */
    private static final String INTENT_ACTION_BIND_BRILABEX = "com.brilabex.intent.action.BIND_REMOTE";
    private static final String SDK_VERSION = "4.2.3";
    /**
     * Sent out by getSdkVersion together with SDK_VERSION.
     */
    private static String mBuildSdkNum = "BA-3069";

    private final Context mCtx;
    private final Intent mBindIntent;
    /**
     * Guards every read and write of sInstance in init and getInstance.
     */
    private static final Object sLock = new Object();

    /**
     * Null until init runs; each init swaps in a new Api, and any binding made by the previous
     * instance stays with that object.
     */
    private static Api sInstance;

    /**
     * Non-null only from onServiceConnected until disconnect or onServiceDisconnected clears it;
     * getService relies on this to detect "not connected".
     */
    IRemoteBrilabexService mService = null;
    ApiCallback mCallback;
    OnSoundListener mSoundListener;
    OnTtsListener mTtsListener;

    /**
     * Starts true so that a disconnect before any connect does nothing; connect sets it to false.
     */
    boolean mDisconnected = true;

    private Api(Context ctx, String packageName, String className, ApiCallback callback) {
        mCtx = ctx;
        mBindIntent = new Intent(INTENT_ACTION_BIND_BRILABEX);
        // setClassName makes the intent explicit, so bind and stop reach only that package and
        // class.
        mBindIntent.setClassName(packageName, className);
        mCallback = callback;
    }

    public static void endApplication(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().endApplication(subsystem);
        } catch (RemoteException e) {
        }
        // The service reports failures in-band: GeneralException is built from the returned Bundle
        // when it has an "exception" key.
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
    }

    public static NaviVersion getApplicationVersion(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().getApplicationVersion(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        // The service returns "value" as a string array whose first two entries become the
        // NaviVersion arguments, e.g. {"x","y"} gives new NaviVersion("x","y").
        String[] buf = b.getStringArray("value");
        return new NaviVersion(buf[0], buf[1]);
    }

    /**
     * Every static wrapper goes through here, so any of them called before init throws
     * IllegalStateException.
     */
    public static Api getInstance() {
        synchronized (sLock) {
            if (sInstance == null) {
                throw new IllegalStateException("Api class was not instanciated, call init(..) first");
            }

            return sInstance;
        }
    }

    public static String getMapVersion(String mapPath, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().getMapVersion(mapPath, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        return b.getString("value");
    }

    public static String getUniqueDeviceId(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().getUniqueDeviceId(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        return b.getString("value");
    }

    /**
     * Unlike the other wrappers, this returns the service's message string as it is, with no
     * Bundle or "exception" check.
     */
    public static String importFile(String targetPath, String source, boolean overwrite) throws GeneralException {
        String message = null;
        try {
            message = Api.getInstance().getService().importFile(targetPath, source, overwrite);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        return message;
    }

    public static Api init(Context context, String packageName, String className, ApiCallback callback) {
        synchronized (sLock) {
            sInstance = new Api(context, packageName, className, callback);
            return sInstance;
        }
    }

    public static boolean isApplicationInForeground(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().isApplicationInForeground(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        return b.getBoolean("value");
    }

    public static boolean isApplicationRunning(int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = Api.getInstance().getService().isApplicationRunning(subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        return b.getBoolean("value");
    }

    /**
     * Asks the navigation application to move to the background
     */
    public void bringApplicationToBackground() {
        // Sent as a plain broadcast rather than over the binding, so it works even when connect
        // has not been called.
        Intent intent = new Intent();
        intent.setAction(INTENT_ACTION_MINIMIZE_REMOTE);
        mCtx.sendBroadcast(intent);
    }

    /**
     * Releases the connection to this sdk library, disconnects from the service.
     */
    public void disconnect() {
        // The callback is unregistered before unbinding, while the binder is still reachable.
        // The binding is released even when the service dropped or has not connected yet.
        // mDisconnected stops a second unbindService call for the same binding, or one before
        // connect(). Clearing mService makes later calls fail fast in getService().
        if (!mDisconnected) {
            if (mService != null) {
                try {
                    mService.unregisterCallback(mRemoteCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            mCtx.unbindService(mConnection);
            mDisconnected = true;
            mService = null;
        }
    }

    /**
     * Throws instead of returning null, so callers never need to check for null.
     */
    IRemoteBrilabexService getService() {
        if (mService == null) {
            throw new IllegalStateException("You are not connected to service, call connect() first.");
        }
        return mService;
    }

    /**
     * Uses this instance's connection, while the static wrappers use the singleton's.
     */
    public String selfTest(String title, int subsystem) throws GeneralException {
        Bundle b = new Bundle();
        try {
            b = getService().selfTest(title, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b.containsKey("exception")) {
            throw new GeneralException(b);
        }
        return b.getString("value");
    }

    public void setSoundMutex(boolean isUnmute) throws RemoteException {
        if (Api.getInstance().getService() != null) {
            Api.getInstance().getService().soundMutex(isUnmute);
        }
    }

    /**
     * Static and built from constants only, so it works before init.
     */
    public static ApiVersion getSdkVersion() {
        return new ApiVersion(mBuildSdkNum, SDK_VERSION);
    }

    /**
     * Establishes the connection to this sdk library, connects to the service.
     */
    public void connect() {
        // Binding is asynchronous. mService stays null until ConnectionListener.onServiceConnected runs, so
        // calls made right after connect() throw IllegalStateException.
        mCtx.bindService(mBindIntent, mConnection, Context.BIND_AUTO_CREATE);
        // Set at once rather than on connection, so disconnect unbinds even when the service has
        // not answered yet.
        mDisconnected = false;
    }

    public boolean isAppRunning() throws RemoteException {
        return Api.getInstance().getService().isAppRunning();
    }

    @Deprecated
    public void registerCallback() throws RemoteException {
        // registerCallback is done automatically while connection is established
    }

    /**
     * Listeners are read each time an event arrives, so replacing one affects the next event, and
     * null drops such events.
     */
    public void setOnSoundListener(OnSoundListener soundListener) {
        mSoundListener = soundListener;
    }

    public void setOnTtsListener(OnTtsListener ttsListener) {
        mTtsListener = ttsListener;
    }

    public void show(boolean maximize) throws RemoteException {
        Api.getInstance().getService().startNavi(maximize);
    }

    /**
     * Stops a service represented by this sdk library.
     */
    public void stopBrilabexService() {
        // Uses the same explicit intent as binding.
        mCtx.stopService(mBindIntent);
    }

    @Deprecated
    public void unregisterCallback() throws RemoteException {
        // unregisterCallback is done automatically while disconnected
    }

    /**
     * The same ServiceConnection object must go to both bindService and unbindService, so it is
     * kept in a field.
     */
    private ServiceConnection mConnection = new ConnectionListener(this);

    /**
     * Kept so that disconnect can unregister the exact binder that onServiceConnected registered.
     */
    IRemoteServiceCallback mRemoteCallback = new RemoteCallback(this);

    static class ConnectionListener implements ServiceConnection {
        final Api api;

        ConnectionListener(Api api) {
            this.api = api;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(Api.LOG_TAG, "The service is now connected!");
            // asInterface returns the local object when the service runs in this process and a
            // Proxy otherwise.
            api.mService = IRemoteBrilabexService.Stub.asInterface(service);
            // RemoteCallback is registered only when init received an ApiCallback, so without one
            // no events, sound or TTS data come back.
            if(api.mService != null && api.mCallback != null) {
                try {
                    api.mService.registerCallback(api.mRemoteCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                api.mCallback.onServiceConnected();
            }

            api.mDisconnected = false;
        }

        public void onServiceDisconnected(ComponentName name) {
            Log.d(Api.LOG_TAG, "The connection to the service got disconnected unexpectedly!");
            if(api.mCallback != null) {
                api.mCallback.onServiceDisconnected();
            }

            // mDisconnected stays false here, so a later disconnect still releases the binding.
            api.mService = null;
        }

    }

    /**
     * The Binder that the service calls back on; Stub.onTransact unpacks the one-way transactions
     * into these three methods.
     */
    static class RemoteCallback extends IRemoteServiceCallback.Stub {
        final Api api;

        RemoteCallback(Api api) {
            super();
            this.api = api;
        }

        public void sendEvent(int action, String point) {
            // event 2000 carries a subscription callback payload
            if(action == 2000) {
                // Such events go to CallbacksManager and never reach ApiCallback.onEvent.
                CallbacksManager.getInstance().processCallback(point);
            } else if(api.mCallback != null) {
                api.mCallback.onEvent(action, point);
            }

        }

        public void soundMutex(boolean isUnmute) {
            if(api.mSoundListener != null) {
                api.mSoundListener.onSound(isUnmute);
            }

        }

        public void ttsData(String data) {
            if(api.mTtsListener != null) {
                api.mTtsListener.onTts(data);
            }

        }
    }
}
