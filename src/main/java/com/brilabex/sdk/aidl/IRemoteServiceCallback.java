package com.brilabex.sdk.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback register for delivering events from remote service.
 * Some events processed on remote side are passed using this callback.
 * 
 */
public interface IRemoteServiceCallback extends IInterface
{
	/**
	 * Stub and Proxy use transaction codes 1, 2 and 3 for these three methods, in this order.
	 */
	void sendEvent(int action, String point) throws RemoteException;
	void soundMutex(boolean flag) throws RemoteException;
	void ttsData(String data) throws RemoteException;

	/**
	 * Receiving side. The codes here must match the ones the Proxy sends, or calls arrive at the wrong
	 * method.
	 */
	public static abstract class Stub extends Binder implements IRemoteServiceCallback {
		private static final String DESCRIPTOR = "com.brilabex.sdk.aidl.IRemoteServiceCallback";
		static final int TRANSACTION_sendEvent = 1;
		static final int TRANSACTION_soundMutex = 2;
		static final int TRANSACTION_ttsData = 3;


		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null. A binder from this same process returns the local object itself, so
		 * calls skip parceling. Anything else is wrapped in a Proxy.
		 */
		public static IRemoteServiceCallback asInterface(IBinder obj) {
			if(obj == null) {
				return null;
			} else {
				IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
				return iin != null && iin instanceof IRemoteServiceCallback?(IRemoteServiceCallback)iin:new Proxy(obj);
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
			case TRANSACTION_sendEvent:
				data.enforceInterface(DESCRIPTOR);
				this.sendEvent(data.readInt(), data.readString());
				return true;
			case TRANSACTION_soundMutex:
				data.enforceInterface(DESCRIPTOR);
				this.soundMutex(0 != data.readInt());
				return true;
			case TRANSACTION_ttsData:
				data.enforceInterface(DESCRIPTOR);
				this.ttsData(data.readString());
				return true;
			// Interface query: the reply carries the descriptor so the caller can check what this binder
			// implements.
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
			}
		}

		private static class Proxy implements IRemoteServiceCallback {
			private IBinder mRemote;


			Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				return this.mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/**
			 * The interface token goes first and the arguments follow in the order the Stub reads them.
			 * FLAG_ONEWAY makes the call one-way: there is no reply parcel and the caller does not wait for the
			 * handler. The finally block returns the parcel to the pool even when transact throws.
			 */
			public void sendEvent(int action, String point) throws RemoteException {
				Parcel _data = Parcel.obtain();

				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(action);
					_data.writeString(point);
					this.mRemote.transact(Stub.TRANSACTION_sendEvent, _data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}

			}

			public void soundMutex(boolean flag) throws RemoteException {
				Parcel _data = Parcel.obtain();

				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(flag?1:0);
					this.mRemote.transact(Stub.TRANSACTION_soundMutex, _data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}

			}

			public void ttsData(String data) throws RemoteException {
				Parcel _data = Parcel.obtain();

				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(data);
					this.mRemote.transact(Stub.TRANSACTION_ttsData, _data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}

			}
		}
	}
}
