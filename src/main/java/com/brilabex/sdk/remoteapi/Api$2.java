package com.brilabex.sdk.remoteapi;

import com.brilabex.sdk.aidl.IRemoteServiceCallback;
import com.brilabex.sdk.remoteapi.callback.CallbacksManager;

/**
 * Incoming calls from the service arrive on a binder thread, so listeners run off the main thread.
 * Each listener is optional.
 */
class Api$2 extends IRemoteServiceCallback.Stub {
   final Api api;

   Api$2(Api api) {
      super();
      this.api = api;
   }

   public void sendEvent(int action, String point) {
      // event 2000 carries a subscription callback payload
      if(action == 2000) {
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
