package com.brilabex.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side. The codes here must match the ones the Proxy sends, or calls arrive at the wrong
 * method.
 */
public abstract class IRemoteServiceCallback$Stub extends Binder implements IRemoteServiceCallback {
   private static final String DESCRIPTOR = "com.brilabex.sdk.aidl.IRemoteServiceCallback";
   static final int TRANSACTION_sendEvent = 1;
   static final int TRANSACTION_soundMutex = 2;
   static final int TRANSACTION_ttsData = 3;


   public IRemoteServiceCallback$Stub() {
      this.attachInterface(this, "com.brilabex.sdk.aidl.IRemoteServiceCallback");
   }

   /**
    * A null binder gives null. A binder from this same process returns the local object itself, so
    * calls skip parceling. Anything else is wrapped in a Proxy.
    */
   public static IRemoteServiceCallback asInterface(IBinder obj) {
      if(obj == null) {
         return null;
      } else {
         IInterface iin = obj.queryLocalInterface("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         return (IRemoteServiceCallback)(iin != null && iin instanceof IRemoteServiceCallback?(IRemoteServiceCallback)iin:new IRemoteServiceCallback$Stub$Proxy(obj));
      }
   }

   public IBinder asBinder() {
      return this;
   }

   /**
    * enforceInterface rejects parcels whose token differs from the descriptor. Arguments are read
    * in the order the Proxy wrote them.
    */
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         this.sendEvent(data.readInt(), data.readString());
         return true;
      case 2:
         data.enforceInterface("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         this.soundMutex(0 != data.readInt());
         return true;
      case 3:
         data.enforceInterface("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         this.ttsData(data.readString());
         return true;
      // Interface query: the reply carries the descriptor so the caller can check what this binder
      // implements.
      case 1598968902:
         reply.writeString("com.brilabex.sdk.aidl.IRemoteServiceCallback");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
