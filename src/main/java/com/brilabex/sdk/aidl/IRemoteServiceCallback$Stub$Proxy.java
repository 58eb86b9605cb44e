package com.brilabex.sdk.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IRemoteServiceCallback$Stub$Proxy implements IRemoteServiceCallback {
   private IBinder mRemote;


   IRemoteServiceCallback$Stub$Proxy(IBinder remote) {
      this.mRemote = remote;
   }

   public IBinder asBinder() {
      return this.mRemote;
   }

   public String getInterfaceDescriptor() {
      return "com.brilabex.sdk.aidl.IRemoteServiceCallback";
   }

   /**
    * The interface token goes first and the arguments follow in the order the Stub reads them.
    * Flag 1 makes the call one-way: there is no reply parcel and the caller does not wait for the
    * handler. The finally block returns the parcel to the pool even when transact throws.
    */
   public void sendEvent(int action, String point) throws RemoteException {
      Parcel _data = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         _data.writeInt(action);
         _data.writeString(point);
         this.mRemote.transact(1, _data, (Parcel)null, 1);
      } finally {
         _data.recycle();
      }

   }

   public void soundMutex(boolean flag) throws RemoteException {
      Parcel _data = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         _data.writeInt(flag?1:0);
         this.mRemote.transact(2, _data, (Parcel)null, 1);
      } finally {
         _data.recycle();
      }

   }

   public void ttsData(String data) throws RemoteException {
      Parcel _data = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         _data.writeString(data);
         this.mRemote.transact(3, _data, (Parcel)null, 1);
      } finally {
         _data.recycle();
      }

   }
}
