/*
 * Defines a Binder contract of 57 calls and both ends of it. Stub, which the serving process
 * extends, checks each incoming parcel's interface token, reads the arguments, calls the abstract
 * method and writes an exception header followed by the result. Proxy, handed out by asInterface
 * for a binder in another process, writes the token and arguments, makes a blocking transact and
 * reads the header, then the result. For each method both ends must agree on the transaction code,
 * on the order and encoding of the arguments and on the result type. Booleans travel as int 1 or
 * 0. Proxy returns its data parcel to the pool in every case, and its reply once the result is
 * read or the transaction throws an exception.
 */
package com.brilabex.sdk.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Calls served by the navigation application's remote service. Most calls reply with a Bundle: an
 * "exception" key means failure, and the result is under "value".
 */
public interface IRemoteBrilabexService extends IInterface
{
	/**
	 * Stub and Proxy use transaction codes 1 to 57 for these methods, in this order.
	 */
	void registerCallback(IRemoteServiceCallback callback) throws RemoteException;
	/**
	 * Like registerCallback above, this call, startNavi and soundMutex return void, so their reply
	 * carries only the exception header; a null callback is sent as a null binder.
	 */
	void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;
	/**
	 * Replies with a raw boolean encoded as an int, not a Bundle, so there is no "exception" key
	 * to inspect and a failure can only reach the caller as a thrown exception.
	 */
	boolean isAppRunning() throws RemoteException;
	void startNavi(boolean maximize) throws RemoteException;
	void soundMutex(boolean isUnmute) throws RemoteException;
	/**
	 * The returned Bundle may be null: the reply puts a presence flag before the Bundle, and a
	 * null written by the service reads back as null.
	 */
	Bundle endApplication(int subsystem) throws RemoteException;
	Bundle getApplicationVersion(int subsystem) throws RemoteException;
	Bundle getMapVersion(String mapPath, int subsystem) throws RemoteException;
	Bundle getUniqueDeviceId(int subsystem) throws RemoteException;
	/**
	 * The only call whose result is a String; writeString and readString carry null, so the result
	 * may be null.
	 */
	String importFile(String targetPath, String source, boolean overwrite) throws RemoteException;
	Bundle isApplicationInForeground(int subsystem) throws RemoteException;
	Bundle isApplicationRunning(int subsystem) throws RemoteException;
	Bundle selfTest(String title, int subsystem) throws RemoteException;
	Bundle closeDialogs(int subsystem) throws RemoteException;
	Bundle flashMessage(String message, int subsystem) throws RemoteException;
	Bundle showDialog(int dialogId, int subsystem) throws RemoteException;
	Bundle showMessage(String message, int style, boolean stay, int subsystem) throws RemoteException;
	Bundle disableExternalGpsInput(int subsystem) throws RemoteException;
	Bundle enableExternalGpsInput(int subsystem) throws RemoteException;
	Bundle gpsSwitchOn(boolean gpsSwitchOn, int subsystem) throws RemoteException;
	/**
	 * Returns a bare int read straight from the reply, with no presence flag or Bundle around it.
	 */
	int sendGpsData(String data) throws RemoteException;
	/**
	 * Bundle arrays cross as a length followed by each element; a null array is written as length
	 * -1 and read back as null rather than empty.
	 */
	Bundle[] getFavoritesList(boolean getMostOften, int subsystem) throws RemoteException;
	Bundle getCurrentSpeedLimit(int subsystem) throws RemoteException;
	/**
	 * pos crosses as an int array with its length first; null is sent as length -1 and arrives as
	 * null.
	 */
	Bundle getLocationAddressInfo(int[] pos, int locationType) throws RemoteException;
	Bundle getLocationRoadInfo(int[] pos, int locationType) throws RemoteException;
	Bundle locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException;
	/**
	 * Takes the same arguments as locationFromAddress, but the reply is an array of Bundles and is
	 * read with readBundles.
	 */
	Bundle[] locationFromAddressEx2(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException;
	Bundle searchLocation(String address, int queryType) throws RemoteException;
	Bundle loadGeoFile(String fileName, String key, int windowId) throws RemoteException;
	Bundle showCoordinatesOnMap(int[] pos, int zoom, int windowId) throws RemoteException;
	Bundle showRectangleOnMap(int[] rectangle, int windowId) throws RemoteException;
	Bundle switchMap(String mapName, int windowId) throws RemoteException;
	Bundle unloadGeoFile(String fileName, int windowId) throws RemoteException;
	Bundle getActualGpsPosition(boolean smoothed, int windowId) throws RemoteException;
	Bundle getRoute(int routeId, int fromIndex, int toIndex) throws RemoteException;
	Bundle getRouteInfo(boolean startingPoint, int windowId) throws RemoteException;
	Bundle getRouteStatus(int windowId) throws RemoteException;
	Bundle loadComputedRoute(String name, int routeIdFrom, int windowId) throws RemoteException;
	Bundle loadComputedRoute2(String name1, String name2, int windowId) throws RemoteException;
	Bundle navigateToAddress(String address, boolean rapid, int typeMask, int windowId) throws RemoteException;
	/**
	 * destination is written with a presence flag ahead of its contents, so a null destination
	 * arrives at the service as null.
	 */
	Bundle startNavigation(Bundle destination, int typeMask, boolean rapid, int windowId) throws RemoteException;
	Bundle stopNavigation(int windowId) throws RemoteException;
	Bundle addMapCorrectionEvents(String events, int windowId) throws RemoteException;
	Bundle clearMapCorrectionEvents(int windowId) throws RemoteException;
	Bundle getMapCorrectionEvents(int windowId) throws RemoteException;
	Bundle getMobileData(int windowId) throws RemoteException;
	Bundle goOnline(boolean online, int windowId) throws RemoteException;
	Bundle onlineServicesLogin(String username, String password, int windowId) throws RemoteException;
	Bundle resetMobileData(int windowId) throws RemoteException;
	Bundle setMobileData(String xmlData, int windowId) throws RemoteException;
	Bundle changeApplicationOptions(Bundle options, int windowId) throws RemoteException;
	Bundle getApplicationOptions(int windowId) throws RemoteException;
	Bundle setApplicationOptions(String xmlData, int windowId) throws RemoteException;
	Bundle setDefaultValues(int windowId) throws RemoteException;
	/**
	 * points is the one Bundle array argument; each element is written with its own presence flag,
	 * so both a null array and null elements survive the crossing.
	 */
	Bundle addItinerary(Bundle[] points, String name, int windowId) throws RemoteException;
	Bundle deleteItinerary(String name, int windowId) throws RemoteException;
	Bundle setRoute(String name, int routeIndex, int windowId) throws RemoteException;

	/**
	 * Receiving side, implemented by the navigation application's service. The codes here must match
	 * the ones the Proxy sends, or calls arrive at the wrong method.
	 */
	public static abstract class Stub extends Binder implements IRemoteBrilabexService {
		/**
		 * The Proxy writes this string first into every outgoing parcel, enforceInterface checks
		 * it, and attachInterface registers it as the lookup key. Changing it on one side only
		 * makes every call fail the check.
		 */
		private static final String DESCRIPTOR = "com.brilabex.sdk.aidl.IRemoteBrilabexService";
		/**
		 * 1 is IBinder.FIRST_CALL_TRANSACTION, the lowest code available to user calls. The codes
		 * run without gaps, so onTransact can bound them with one range test.
		 */
		static final int TRANSACTION_registerCallback = 1;
		static final int TRANSACTION_unregisterCallback = 2;
		static final int TRANSACTION_isAppRunning = 3;
		static final int TRANSACTION_startNavi = 4;
		static final int TRANSACTION_soundMutex = 5;
		static final int TRANSACTION_endApplication = 6;
		static final int TRANSACTION_getApplicationVersion = 7;
		static final int TRANSACTION_getMapVersion = 8;
		static final int TRANSACTION_getUniqueDeviceId = 9;
		static final int TRANSACTION_importFile = 10;
		static final int TRANSACTION_isApplicationInForeground = 11;
		static final int TRANSACTION_isApplicationRunning = 12;
		static final int TRANSACTION_selfTest = 13;
		static final int TRANSACTION_closeDialogs = 14;
		static final int TRANSACTION_flashMessage = 15;
		static final int TRANSACTION_showDialog = 16;
		static final int TRANSACTION_showMessage = 17;
		static final int TRANSACTION_disableExternalGpsInput = 18;
		static final int TRANSACTION_enableExternalGpsInput = 19;
		static final int TRANSACTION_gpsSwitchOn = 20;
		static final int TRANSACTION_sendGpsData = 21;
		static final int TRANSACTION_getFavoritesList = 22;
		static final int TRANSACTION_getCurrentSpeedLimit = 23;
		static final int TRANSACTION_getLocationAddressInfo = 24;
		static final int TRANSACTION_getLocationRoadInfo = 25;
		static final int TRANSACTION_locationFromAddress = 26;
		static final int TRANSACTION_locationFromAddressEx2 = 27;
		static final int TRANSACTION_searchLocation = 28;
		static final int TRANSACTION_loadGeoFile = 29;
		static final int TRANSACTION_showCoordinatesOnMap = 30;
		static final int TRANSACTION_showRectangleOnMap = 31;
		static final int TRANSACTION_switchMap = 32;
		static final int TRANSACTION_unloadGeoFile = 33;
		static final int TRANSACTION_getActualGpsPosition = 34;
		static final int TRANSACTION_getRoute = 35;
		static final int TRANSACTION_getRouteInfo = 36;
		static final int TRANSACTION_getRouteStatus = 37;
		static final int TRANSACTION_loadComputedRoute = 38;
		static final int TRANSACTION_loadComputedRoute2 = 39;
		static final int TRANSACTION_navigateToAddress = 40;
		static final int TRANSACTION_startNavigation = 41;
		static final int TRANSACTION_stopNavigation = 42;
		static final int TRANSACTION_addMapCorrectionEvents = 43;
		static final int TRANSACTION_clearMapCorrectionEvents = 44;
		static final int TRANSACTION_getMapCorrectionEvents = 45;
		static final int TRANSACTION_getMobileData = 46;
		static final int TRANSACTION_goOnline = 47;
		static final int TRANSACTION_onlineServicesLogin = 48;
		static final int TRANSACTION_resetMobileData = 49;
		static final int TRANSACTION_setMobileData = 50;
		static final int TRANSACTION_changeApplicationOptions = 51;
		static final int TRANSACTION_getApplicationOptions = 52;
		static final int TRANSACTION_setApplicationOptions = 53;
		static final int TRANSACTION_setDefaultValues = 54;
		static final int TRANSACTION_addItinerary = 55;
		static final int TRANSACTION_deleteItinerary = 56;
		/**
		 * Highest code and the upper bound of onTransact's range test. A method numbered past it
		 * would skip the token check and the header, and the Proxy's readException would then
		 * misread the reply.
		 */
		static final int TRANSACTION_setRoute = 57;

		public Stub() {
			// attachInterface stores this object under the descriptor inside the Binder, which is
			// what lets queryLocalInterface find it for callers in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null. A binder from this same process returns the local object itself, so
		 * calls skip parceling. Anything else is wrapped in a Proxy.
		 */
		public static IRemoteBrilabexService asInterface(IBinder obj) {
			// A null binder maps to null, so callers must check the result before calling through
			// it.
			if(obj == null) {
				return null;
			} else {
				// queryLocalInterface gives a non-null object only when the Binder lives in this
				// process and has this descriptor attached, as the constructor does.
				IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
				// The instanceof test covers a local object registered under this descriptor that
				// does not implement the interface; such a binder is wrapped in a Proxy instead.
				return iin != null && iin instanceof IRemoteBrilabexService?(IRemoteBrilabexService)iin:new Proxy(obj);
			}
		}

		public IBinder asBinder() {
			// The Stub is the Binder itself, so this instance is what gets passed to other
			// processes.
			return this;
		}

		/**
		 * enforceInterface rejects parcels whose token differs from the descriptor. Arguments are read
		 * in the order the Proxy wrote them; the reply holds no exception, then the result.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only codes 1 to 57 are checked and get the header; INTERFACE_TRANSACTION and any
			// other code skip both. Example, code 12: the token is checked, a no-exception header
			// is written, one int is read as subsystem, and isApplicationRunning's Bundle is
			// appended after the header.
			if(code >= TRANSACTION_registerCallback && code <= TRANSACTION_setRoute) {
				data.enforceInterface(DESCRIPTOR);
				// Written before the method runs, so the header sits ahead of the result, where
				// Proxy.call's readException expects it. The void methods send nothing after it.
				reply.writeNoException();
			}
			switch(code) {
			case TRANSACTION_registerCallback:
				// The callback arrives as a binder and is turned back into the callback interface
				// before it is registered.
				this.registerCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			case TRANSACTION_unregisterCallback:
				this.unregisterCallback(IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			case TRANSACTION_isAppRunning:
				// The boolean result goes back as 1 or 0; the Proxy treats any nonzero value as
				// true.
				reply.writeInt(this.isAppRunning()?1:0);
				return true;
			case TRANSACTION_startNavi:
				this.startNavi(0 != data.readInt());
				return true;
			case TRANSACTION_soundMutex:
				this.soundMutex(0 != data.readInt());
				return true;
			case TRANSACTION_endApplication:
				// PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value.
				// writeTypedObject puts a 1, or a 0 for null, before it, which the Proxy's
				// readTypedObject consumes.
				reply.writeTypedObject(this.endApplication(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getApplicationVersion:
				reply.writeTypedObject(this.getApplicationVersion(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getMapVersion:
				// Java evaluates call arguments left to right, so the string is read before the
				// int, in the same order the Proxy wrote them. Every case below relies on this.
				reply.writeTypedObject(this.getMapVersion(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getUniqueDeviceId:
				reply.writeTypedObject(this.getUniqueDeviceId(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_importFile:
				reply.writeString(this.importFile(data.readString(), data.readString(), 0 != data.readInt()));
				return true;
			case TRANSACTION_isApplicationInForeground:
				reply.writeTypedObject(this.isApplicationInForeground(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_isApplicationRunning:
				reply.writeTypedObject(this.isApplicationRunning(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_selfTest:
				reply.writeTypedObject(this.selfTest(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_closeDialogs:
				reply.writeTypedObject(this.closeDialogs(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_flashMessage:
				reply.writeTypedObject(this.flashMessage(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_showDialog:
				reply.writeTypedObject(this.showDialog(data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_showMessage:
				// Reads four values in parameter order. showMessage("Hi", 2, true, 0) is sent as
				// token, "Hi", 2, 1, 0 and read back here as "Hi", 2, 1 != 0 = true, 0; swapping
				// two reads would hand style to the wrong parameter.
				reply.writeTypedObject(this.showMessage(data.readString(), data.readInt(), 0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_disableExternalGpsInput:
				reply.writeTypedObject(this.disableExternalGpsInput(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_enableExternalGpsInput:
				reply.writeTypedObject(this.enableExternalGpsInput(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_gpsSwitchOn:
				reply.writeTypedObject(this.gpsSwitchOn(0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_sendGpsData:
				reply.writeInt(this.sendGpsData(data.readString()));
				return true;
			case TRANSACTION_getFavoritesList:
				// The Bundle array goes back as a length, -1 for null, and then each element with
				// its own presence flag, the layout readBundles' createTypedArray expects.
				reply.writeTypedArray(this.getFavoritesList(0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getCurrentSpeedLimit:
				reply.writeTypedObject(this.getCurrentSpeedLimit(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getLocationAddressInfo:
				// createIntArray reads the length first and returns null for -1, so a null pos
				// from the caller arrives as null.
				reply.writeTypedObject(this.getLocationAddressInfo(data.createIntArray(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getLocationRoadInfo:
				reply.writeTypedObject(this.getLocationRoadInfo(data.createIntArray(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_locationFromAddress:
				reply.writeTypedObject(this.locationFromAddress(data.readString(), 0 != data.readInt(), 0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_locationFromAddressEx2:
				reply.writeTypedArray(this.locationFromAddressEx2(data.readString(), 0 != data.readInt(), 0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_searchLocation:
				reply.writeTypedObject(this.searchLocation(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_loadGeoFile:
				reply.writeTypedObject(this.loadGeoFile(data.readString(), data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_showCoordinatesOnMap:
				reply.writeTypedObject(this.showCoordinatesOnMap(data.createIntArray(), data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_showRectangleOnMap:
				reply.writeTypedObject(this.showRectangleOnMap(data.createIntArray(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_switchMap:
				reply.writeTypedObject(this.switchMap(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_unloadGeoFile:
				reply.writeTypedObject(this.unloadGeoFile(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getActualGpsPosition:
				reply.writeTypedObject(this.getActualGpsPosition(0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getRoute:
				reply.writeTypedObject(this.getRoute(data.readInt(), data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getRouteInfo:
				reply.writeTypedObject(this.getRouteInfo(0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getRouteStatus:
				reply.writeTypedObject(this.getRouteStatus(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_loadComputedRoute:
				reply.writeTypedObject(this.loadComputedRoute(data.readString(), data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_loadComputedRoute2:
				reply.writeTypedObject(this.loadComputedRoute2(data.readString(), data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_navigateToAddress:
				reply.writeTypedObject(this.navigateToAddress(data.readString(), 0 != data.readInt(), data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_startNavigation:
				// readTypedObject consumes the presence flag the Proxy wrote, returning null for
				// 0. The Bundle's contents come before the three remaining values.
				reply.writeTypedObject(this.startNavigation(data.readTypedObject(Bundle.CREATOR), data.readInt(), 0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_stopNavigation:
				reply.writeTypedObject(this.stopNavigation(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_addMapCorrectionEvents:
				reply.writeTypedObject(this.addMapCorrectionEvents(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_clearMapCorrectionEvents:
				reply.writeTypedObject(this.clearMapCorrectionEvents(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getMapCorrectionEvents:
				reply.writeTypedObject(this.getMapCorrectionEvents(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getMobileData:
				reply.writeTypedObject(this.getMobileData(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_goOnline:
				reply.writeTypedObject(this.goOnline(0 != data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_onlineServicesLogin:
				reply.writeTypedObject(this.onlineServicesLogin(data.readString(), data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_resetMobileData:
				reply.writeTypedObject(this.resetMobileData(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_setMobileData:
				reply.writeTypedObject(this.setMobileData(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_changeApplicationOptions:
				reply.writeTypedObject(this.changeApplicationOptions(data.readTypedObject(Bundle.CREATOR), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_getApplicationOptions:
				reply.writeTypedObject(this.getApplicationOptions(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_setApplicationOptions:
				reply.writeTypedObject(this.setApplicationOptions(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_setDefaultValues:
				reply.writeTypedObject(this.setDefaultValues(data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_addItinerary:
				// createTypedArray rebuilds the points array element by element, null elements
				// included; the name and window id are read after it.
				reply.writeTypedObject(this.addItinerary(data.createTypedArray(Bundle.CREATOR), data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_deleteItinerary:
				reply.writeTypedObject(this.deleteItinerary(data.readString(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			case TRANSACTION_setRoute:
				reply.writeTypedObject(this.setRoute(data.readString(), data.readInt(), data.readInt()), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			// Interface query: the reply carries the descriptor so the caller can check what this binder
			// implements.
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			default:
				// Any other code goes to Binder's own handling, which answers the framework's
				// standard codes and returns false for the rest.
				return super.onTransact(code, data, reply, flags);
			}
		}

		/**
		 * Each method follows one pattern: obtainData, write the arguments, call, then either a
		 * read helper that reads the result and recycles the reply, or, for void methods, recycle
		 * at once.
		 */
		private static class Proxy implements IRemoteBrilabexService {
			/**
			 * Every transact goes through this remote binder, which is set once in the
			 * constructor.
			 */
			private IBinder mRemote;


			Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				// Returns the wrapped remote binder, not this object, so anything that sends this
				// interface onward sends the remote binder itself.
				return this.mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/**
			 * The interface token goes first and the arguments follow in the order the Stub reads them.
			 */
			private static Parcel obtainData() {
				Parcel _data = Parcel.obtain();
				_data.writeInterfaceToken(DESCRIPTOR);
				return _data;
			}

			/**
			 * Every call is two-way: the reply's exception is read first and rethrown, then the reply is
			 * handed back positioned at the result. The data parcel always returns to the pool, the reply
			 * too when the call fails.
			 */
			private Parcel call(int code, Parcel _data) throws RemoteException {
				Parcel _reply = Parcel.obtain();
				try {
					// Flags 0 make the transaction synchronous: the thread blocks until the
					// serving side's onTransact finishes and fills the reply. Called on the main
					// thread, it waits for the remote work.
					this.mRemote.transact(code, _data, _reply, 0);
					_reply.readException();
					return _reply;
				} catch (RemoteException | RuntimeException e) {
					_reply.recycle();
					throw e;
				} finally {
					// Runs on both success and failure, so callers must never touch _data after
					// call returns or throws.
					_data.recycle();
				}
			}

			/**
			 * The finally block recycles the reply even if unparceling the Bundle throws.
			 */
			private static Bundle readBundle(Parcel _reply) {
				try {
					return _reply.readTypedObject(Bundle.CREATOR);
				} finally {
					_reply.recycle();
				}
			}

			/**
			 * createTypedArray reads a length and returns null when it is -1; otherwise each
			 * element is null or a Bundle, according to its presence flag.
			 */
			private static Bundle[] readBundles(Parcel _reply) {
				try {
					return _reply.createTypedArray(Bundle.CREATOR);
				} finally {
					_reply.recycle();
				}
			}

			/**
			 * Used for results sent as plain ints, including booleans, which the caller compares
			 * with 0.
			 */
			private static int readInt(Parcel _reply) {
				try {
					return _reply.readInt();
				} finally {
					_reply.recycle();
				}
			}

			/**
			 * readString returns null when the serving side wrote a null String.
			 */
			private static String readString(Parcel _reply) {
				try {
					return _reply.readString();
				} finally {
					_reply.recycle();
				}
			}

			public void registerCallback(IRemoteServiceCallback callback) throws RemoteException {
				Parcel _data = obtainData();
				// A null callback is sent as a null binder rather than failing here.
				_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
				// There is nothing to read after the header, but the reply returned by call still
				// belongs to this method and must be recycled.
				this.call(Stub.TRANSACTION_registerCallback, _data).recycle();
			}

			public void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
				this.call(Stub.TRANSACTION_unregisterCallback, _data).recycle();
			}

			public boolean isAppRunning() throws RemoteException {
				Parcel _data = obtainData();
				// Any nonzero int counts as true, the same rule the Stub applies to the booleans
				// it reads.
				return 0 != readInt(this.call(Stub.TRANSACTION_isAppRunning, _data));
			}

			public void startNavi(boolean maximize) throws RemoteException {
				Parcel _data = obtainData();
				// true is sent as 1 and false as 0, the encoding the Stub decodes with 0 !=
				// readInt().
				_data.writeInt(maximize?1:0);
				this.call(Stub.TRANSACTION_startNavi, _data).recycle();
			}

			public void soundMutex(boolean isUnmute) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(isUnmute?1:0);
				this.call(Stub.TRANSACTION_soundMutex, _data).recycle();
			}

			public Bundle endApplication(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				// Trace: endApplication(3) sends the token, then 3, as code 6. The Stub reads 3
				// and calls the implementation. The reply holds the header, a presence flag and
				// the Bundle, which readBundle returns before recycling the reply.
				return readBundle(this.call(Stub.TRANSACTION_endApplication, _data));
			}

			public Bundle getApplicationVersion(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_getApplicationVersion, _data));
			}

			public Bundle getMapVersion(String mapPath, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(mapPath);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_getMapVersion, _data));
			}

			public Bundle getUniqueDeviceId(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_getUniqueDeviceId, _data));
			}

			public String importFile(String targetPath, String source, boolean overwrite) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(targetPath);
				_data.writeString(source);
				_data.writeInt(overwrite?1:0);
				// readString returns the service's String, or null if the service returned null.
				return readString(this.call(Stub.TRANSACTION_importFile, _data));
			}

			public Bundle isApplicationInForeground(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_isApplicationInForeground, _data));
			}

			public Bundle isApplicationRunning(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_isApplicationRunning, _data));
			}

			public Bundle selfTest(String title, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(title);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_selfTest, _data));
			}

			public Bundle closeDialogs(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_closeDialogs, _data));
			}

			public Bundle flashMessage(String message, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(message);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_flashMessage, _data));
			}

			public Bundle showDialog(int dialogId, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(dialogId);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_showDialog, _data));
			}

			public Bundle showMessage(String message, int style, boolean stay, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(message);
				_data.writeInt(style);
				_data.writeInt(stay?1:0);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_showMessage, _data));
			}

			public Bundle disableExternalGpsInput(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_disableExternalGpsInput, _data));
			}

			public Bundle enableExternalGpsInput(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_enableExternalGpsInput, _data));
			}

			public Bundle gpsSwitchOn(boolean gpsSwitchOn, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(gpsSwitchOn?1:0);
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_gpsSwitchOn, _data));
			}

			public int sendGpsData(String data) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(data);
				return readInt(this.call(Stub.TRANSACTION_sendGpsData, _data));
			}

			public Bundle[] getFavoritesList(boolean getMostOften, int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(getMostOften?1:0);
				_data.writeInt(subsystem);
				// The result is an array, so readBundles is used; a null array from the service
				// comes back as null rather than empty.
				return readBundles(this.call(Stub.TRANSACTION_getFavoritesList, _data));
			}

			public Bundle getCurrentSpeedLimit(int subsystem) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(subsystem);
				return readBundle(this.call(Stub.TRANSACTION_getCurrentSpeedLimit, _data));
			}

			public Bundle getLocationAddressInfo(int[] pos, int locationType) throws RemoteException {
				Parcel _data = obtainData();
				// writeIntArray writes the length, or -1 for null, and then the values; the Stub
				// rebuilds the array with createIntArray.
				_data.writeIntArray(pos);
				_data.writeInt(locationType);
				return readBundle(this.call(Stub.TRANSACTION_getLocationAddressInfo, _data));
			}

			public Bundle getLocationRoadInfo(int[] pos, int locationType) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeIntArray(pos);
				_data.writeInt(locationType);
				return readBundle(this.call(Stub.TRANSACTION_getLocationRoadInfo, _data));
			}

			public Bundle locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(address);
				_data.writeInt(precise?1:0);
				_data.writeInt(checkArea?1:0);
				_data.writeInt(locationType);
				return readBundle(this.call(Stub.TRANSACTION_locationFromAddress, _data));
			}

			public Bundle[] locationFromAddressEx2(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(address);
				_data.writeInt(precise?1:0);
				_data.writeInt(checkArea?1:0);
				_data.writeInt(locationType);
				return readBundles(this.call(Stub.TRANSACTION_locationFromAddressEx2, _data));
			}

			public Bundle searchLocation(String address, int queryType) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(address);
				_data.writeInt(queryType);
				return readBundle(this.call(Stub.TRANSACTION_searchLocation, _data));
			}

			public Bundle loadGeoFile(String fileName, String key, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(fileName);
				_data.writeString(key);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_loadGeoFile, _data));
			}

			public Bundle showCoordinatesOnMap(int[] pos, int zoom, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeIntArray(pos);
				_data.writeInt(zoom);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_showCoordinatesOnMap, _data));
			}

			public Bundle showRectangleOnMap(int[] rectangle, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeIntArray(rectangle);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_showRectangleOnMap, _data));
			}

			public Bundle switchMap(String mapName, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(mapName);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_switchMap, _data));
			}

			public Bundle unloadGeoFile(String fileName, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(fileName);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_unloadGeoFile, _data));
			}

			public Bundle getActualGpsPosition(boolean smoothed, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(smoothed?1:0);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getActualGpsPosition, _data));
			}

			public Bundle getRoute(int routeId, int fromIndex, int toIndex) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(routeId);
				_data.writeInt(fromIndex);
				_data.writeInt(toIndex);
				return readBundle(this.call(Stub.TRANSACTION_getRoute, _data));
			}

			public Bundle getRouteInfo(boolean startingPoint, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(startingPoint?1:0);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getRouteInfo, _data));
			}

			public Bundle getRouteStatus(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getRouteStatus, _data));
			}

			public Bundle loadComputedRoute(String name, int routeIdFrom, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(name);
				_data.writeInt(routeIdFrom);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_loadComputedRoute, _data));
			}

			public Bundle loadComputedRoute2(String name1, String name2, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(name1);
				_data.writeString(name2);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_loadComputedRoute2, _data));
			}

			public Bundle navigateToAddress(String address, boolean rapid, int typeMask, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(address);
				_data.writeInt(rapid?1:0);
				_data.writeInt(typeMask);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_navigateToAddress, _data));
			}

			public Bundle startNavigation(Bundle destination, int typeMask, boolean rapid, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				// Flag 0 is used because this Bundle is an argument, not a return value. A null
				// destination is written as a single 0 and arrives at the Stub as null.
				_data.writeTypedObject(destination, 0);
				_data.writeInt(typeMask);
				_data.writeInt(rapid?1:0);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_startNavigation, _data));
			}

			public Bundle stopNavigation(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_stopNavigation, _data));
			}

			public Bundle addMapCorrectionEvents(String events, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(events);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_addMapCorrectionEvents, _data));
			}

			public Bundle clearMapCorrectionEvents(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_clearMapCorrectionEvents, _data));
			}

			public Bundle getMapCorrectionEvents(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getMapCorrectionEvents, _data));
			}

			public Bundle getMobileData(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getMobileData, _data));
			}

			public Bundle goOnline(boolean online, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(online?1:0);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_goOnline, _data));
			}

			public Bundle onlineServicesLogin(String username, String password, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(username);
				_data.writeString(password);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_onlineServicesLogin, _data));
			}

			public Bundle resetMobileData(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_resetMobileData, _data));
			}

			public Bundle setMobileData(String xmlData, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(xmlData);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_setMobileData, _data));
			}

			public Bundle changeApplicationOptions(Bundle options, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				// Uses the same encoding as destination in startNavigation: a presence flag, then
				// the Bundle.
				_data.writeTypedObject(options, 0);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_changeApplicationOptions, _data));
			}

			public Bundle getApplicationOptions(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_getApplicationOptions, _data));
			}

			public Bundle setApplicationOptions(String xmlData, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(xmlData);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_setApplicationOptions, _data));
			}

			public Bundle setDefaultValues(int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_setDefaultValues, _data));
			}

			public Bundle addItinerary(Bundle[] points, String name, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				// Writes the length, then a presence flag and the contents for each element; the
				// Stub's createTypedArray reads this layout before the name and window id.
				_data.writeTypedArray(points, 0);
				_data.writeString(name);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_addItinerary, _data));
			}

			public Bundle deleteItinerary(String name, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(name);
				_data.writeInt(windowId);
				return readBundle(this.call(Stub.TRANSACTION_deleteItinerary, _data));
			}

			public Bundle setRoute(String name, int routeIndex, int windowId) throws RemoteException {
				Parcel _data = obtainData();
				_data.writeString(name);
				_data.writeInt(routeIndex);
				_data.writeInt(windowId);
				// Code 57 is the top of the Stub's range test, so a new method takes code 58 on
				// both sides, and that bound must move with it.
				return readBundle(this.call(Stub.TRANSACTION_setRoute, _data));
			}
		}
	}
}
