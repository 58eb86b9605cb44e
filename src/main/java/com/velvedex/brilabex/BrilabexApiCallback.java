/*
 * Receives the SDK callbacks that BrilabexWrapper.init registers through Api.init, and keeps the
 * wrapper's mConnected and mConnecting flags in step with the service binding. checkConnect and
 * isStarted read those flags to decide whether to connect or retry. A connect clears mConnecting
 * and sets mConnected, then registers the remote callback. A disconnect clears both flags and
 * unregisters it. Event 1100 clears mConnected and disconnects mApi.
 */
package com.velvedex.brilabex;

import android.os.RemoteException;
import android.util.Log;

import com.brilabex.sdk.remoteapi.ApiCallback;

final class BrilabexApiCallback implements ApiCallback {

    final BrilabexWrapper wrapper;

    @Override
    public final void onEvent(int event, String eventData) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "onEvent event = " + event + " data = " + eventData);
        // Only mConnected is cleared here, so the next checkConnect issues a new connect as long
        // as mConnecting is already false.
        if(event == 1100) {
            wrapper.mConnected = false;
            wrapper.mApi.disconnect();
        }
    }

    @Override
    public final void onServiceConnected() {
        Log.d("com.velvedex.brilabex.BrilabexWrapper",
              "onServiceConnected prevState: mConnecting = " + wrapper.mConnecting + " mConnected = " +
              wrapper.mConnected);
        // The flags change before registerCallback, so a RemoteException there is only logged and
        // the wrapper still counts as connected.
        wrapper.mConnected = true;
        wrapper.mConnecting = false;
        try {
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "onServiceConnected ++registerCallback");
            wrapper.mApi.registerCallback();
            Log.d("com.velvedex.brilabex.BrilabexWrapper", "onServiceConnected --registerCallback");
        } catch (RemoteException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "onServiceConnected ", e);
        }
    }

    @Override
    public final void onServiceDisconnected() {
        Log.d("com.velvedex.brilabex.BrilabexWrapper",
              "onServiceDisconnected mConnecting = " + wrapper.mConnecting + " mConnected = " +
              wrapper.mConnected);
        
        // Clearing both flags lets the next checkConnect start a fresh connect.
        wrapper.mConnecting = false;
        wrapper.mConnected = false;
        
        try {
            wrapper.mApi.unregisterCallback();
        } catch (RemoteException e) {
            Log.e("com.velvedex.brilabex.BrilabexWrapper", "onServiceDisconnected ", e);
        }
    }

    BrilabexApiCallback(BrilabexWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
