package com.brilabex.sdk.remoteapi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.brilabex.sdk.aidl.IRemoteBrilabexService;

/**
 * Connection listener for the bind started in Api.connect().
 */
class Api$1 implements ServiceConnection {
   final Api api;

   Api$1(Api api) {
      this.api = api;
   }

   public void onServiceConnected(ComponentName name, IBinder service) {
      Log.d(Api.LOG_TAG, "The service is now connected!");
      api.mService = IRemoteBrilabexService.Stub.asInterface(service);
      // Without an ApiCallback, the remote callback is never registered and onServiceConnected is
      // not reported.
      if(api.mService != null && api.mCallback != null) {
         try {
            api.mService.registerCallback(api.mRemoteCallback);
         } catch (RemoteException e) {
            e.printStackTrace();
         }

         api.mCallback.onServiceConnected();
      }

      // Reset so that disconnect() works again after a fresh connection.
      api.mDisconnected = false;
   }

   /**
    * The binding itself remains, so mDisconnected stays false. Only the service reference is
    * dropped until the service reconnects.
    */
   public void onServiceDisconnected(ComponentName name) {
      Log.d(Api.LOG_TAG, "The connection to the service got disconnected unexpectedly!");
      if(api.mCallback != null) {
         api.mCallback.onServiceDisconnected();
      }

      api.mService = null;
   }

}
