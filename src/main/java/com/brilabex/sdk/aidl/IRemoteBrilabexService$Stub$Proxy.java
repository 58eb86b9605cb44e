package com.brilabex.sdk.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IRemoteBrilabexService$Stub$Proxy implements IRemoteBrilabexService {
   private static final String DESCRIPTOR = "com.brilabex.sdk.aidl.IRemoteBrilabexService";
   private IBinder mRemote;


   IRemoteBrilabexService$Stub$Proxy(IBinder remote) {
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
         this.mRemote.transact(code, _data, _reply, 0);
         _reply.readException();
         return _reply;
      } catch (RemoteException | RuntimeException e) {
         _reply.recycle();
         throw e;
      } finally {
         _data.recycle();
      }
   }

   private static Bundle readBundle(Parcel _reply) {
      try {
         return _reply.readTypedObject(Bundle.CREATOR);
      } finally {
         _reply.recycle();
      }
   }

   private static Bundle[] readBundles(Parcel _reply) {
      try {
         return _reply.createTypedArray(Bundle.CREATOR);
      } finally {
         _reply.recycle();
      }
   }

   private static int readInt(Parcel _reply) {
      try {
         return _reply.readInt();
      } finally {
         _reply.recycle();
      }
   }

   private static String readString(Parcel _reply) {
      try {
         return _reply.readString();
      } finally {
         _reply.recycle();
      }
   }

   public void registerCallback(IRemoteServiceCallback callback) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
      this.call(IRemoteBrilabexService$Stub.TRANSACTION_registerCallback, _data).recycle();
   }

   public void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
      this.call(IRemoteBrilabexService$Stub.TRANSACTION_unregisterCallback, _data).recycle();
   }

   public boolean isAppRunning() throws RemoteException {
      Parcel _data = obtainData();
      return 0 != readInt(this.call(IRemoteBrilabexService$Stub.TRANSACTION_isAppRunning, _data));
   }

   public void startNavi(boolean maximize) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(maximize?1:0);
      this.call(IRemoteBrilabexService$Stub.TRANSACTION_startNavi, _data).recycle();
   }

   public void soundMutex(boolean isUnmute) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(isUnmute?1:0);
      this.call(IRemoteBrilabexService$Stub.TRANSACTION_soundMutex, _data).recycle();
   }

   public Bundle endApplication(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_endApplication, _data));
   }

   public Bundle getApplicationVersion(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getApplicationVersion, _data));
   }

   public Bundle getMapVersion(String mapPath, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(mapPath);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getMapVersion, _data));
   }

   public Bundle getUniqueDeviceId(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getUniqueDeviceId, _data));
   }

   public String importFile(String targetPath, String source, boolean overwrite) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(targetPath);
      _data.writeString(source);
      _data.writeInt(overwrite?1:0);
      return readString(this.call(IRemoteBrilabexService$Stub.TRANSACTION_importFile, _data));
   }

   public Bundle isApplicationInForeground(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_isApplicationInForeground, _data));
   }

   public Bundle isApplicationRunning(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_isApplicationRunning, _data));
   }

   public Bundle selfTest(String title, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(title);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_selfTest, _data));
   }

   public Bundle closeDialogs(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_closeDialogs, _data));
   }

   public Bundle flashMessage(String message, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(message);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_flashMessage, _data));
   }

   public Bundle showDialog(int dialogId, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(dialogId);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_showDialog, _data));
   }

   public Bundle showMessage(String message, int style, boolean stay, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(message);
      _data.writeInt(style);
      _data.writeInt(stay?1:0);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_showMessage, _data));
   }

   public Bundle disableExternalGpsInput(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_disableExternalGpsInput, _data));
   }

   public Bundle enableExternalGpsInput(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_enableExternalGpsInput, _data));
   }

   public Bundle gpsSwitchOn(boolean gpsSwitchOn, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(gpsSwitchOn?1:0);
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_gpsSwitchOn, _data));
   }

   public int sendGpsData(String data) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(data);
      return readInt(this.call(IRemoteBrilabexService$Stub.TRANSACTION_sendGpsData, _data));
   }

   public Bundle[] getFavoritesList(boolean getMostOften, int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(getMostOften?1:0);
      _data.writeInt(subsystem);
      return readBundles(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getFavoritesList, _data));
   }

   public Bundle getCurrentSpeedLimit(int subsystem) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(subsystem);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getCurrentSpeedLimit, _data));
   }

   public Bundle getLocationAddressInfo(int[] pos, int locationType) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeIntArray(pos);
      _data.writeInt(locationType);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getLocationAddressInfo, _data));
   }

   public Bundle getLocationRoadInfo(int[] pos, int locationType) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeIntArray(pos);
      _data.writeInt(locationType);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getLocationRoadInfo, _data));
   }

   public Bundle locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(address);
      _data.writeInt(precise?1:0);
      _data.writeInt(checkArea?1:0);
      _data.writeInt(locationType);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_locationFromAddress, _data));
   }

   public Bundle[] locationFromAddressEx2(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(address);
      _data.writeInt(precise?1:0);
      _data.writeInt(checkArea?1:0);
      _data.writeInt(locationType);
      return readBundles(this.call(IRemoteBrilabexService$Stub.TRANSACTION_locationFromAddressEx2, _data));
   }

   public Bundle searchLocation(String address, int queryType) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(address);
      _data.writeInt(queryType);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_searchLocation, _data));
   }

   public Bundle loadGeoFile(String fileName, String key, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(fileName);
      _data.writeString(key);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_loadGeoFile, _data));
   }

   public Bundle showCoordinatesOnMap(int[] pos, int zoom, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeIntArray(pos);
      _data.writeInt(zoom);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_showCoordinatesOnMap, _data));
   }

   public Bundle showRectangleOnMap(int[] rectangle, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeIntArray(rectangle);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_showRectangleOnMap, _data));
   }

   public Bundle switchMap(String mapName, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(mapName);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_switchMap, _data));
   }

   public Bundle unloadGeoFile(String fileName, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(fileName);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_unloadGeoFile, _data));
   }

   public Bundle getActualGpsPosition(boolean smoothed, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(smoothed?1:0);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getActualGpsPosition, _data));
   }

   public Bundle getRoute(int routeId, int fromIndex, int toIndex) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(routeId);
      _data.writeInt(fromIndex);
      _data.writeInt(toIndex);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getRoute, _data));
   }

   public Bundle getRouteInfo(boolean startingPoint, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(startingPoint?1:0);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getRouteInfo, _data));
   }

   public Bundle getRouteStatus(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getRouteStatus, _data));
   }

   public Bundle loadComputedRoute(String name, int routeIdFrom, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(name);
      _data.writeInt(routeIdFrom);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_loadComputedRoute, _data));
   }

   public Bundle loadComputedRoute2(String name1, String name2, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(name1);
      _data.writeString(name2);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_loadComputedRoute2, _data));
   }

   public Bundle navigateToAddress(String address, boolean rapid, int typeMask, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(address);
      _data.writeInt(rapid?1:0);
      _data.writeInt(typeMask);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_navigateToAddress, _data));
   }

   public Bundle startNavigation(Bundle destination, int typeMask, boolean rapid, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeTypedObject(destination, 0);
      _data.writeInt(typeMask);
      _data.writeInt(rapid?1:0);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_startNavigation, _data));
   }

   public Bundle stopNavigation(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_stopNavigation, _data));
   }

   public Bundle addMapCorrectionEvents(String events, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(events);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_addMapCorrectionEvents, _data));
   }

   public Bundle clearMapCorrectionEvents(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_clearMapCorrectionEvents, _data));
   }

   public Bundle getMapCorrectionEvents(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getMapCorrectionEvents, _data));
   }

   public Bundle getMobileData(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getMobileData, _data));
   }

   public Bundle goOnline(boolean online, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(online?1:0);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_goOnline, _data));
   }

   public Bundle onlineServicesLogin(String username, String password, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(username);
      _data.writeString(password);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_onlineServicesLogin, _data));
   }

   public Bundle resetMobileData(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_resetMobileData, _data));
   }

   public Bundle setMobileData(String xmlData, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(xmlData);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_setMobileData, _data));
   }

   public Bundle changeApplicationOptions(Bundle options, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeTypedObject(options, 0);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_changeApplicationOptions, _data));
   }

   public Bundle getApplicationOptions(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_getApplicationOptions, _data));
   }

   public Bundle setApplicationOptions(String xmlData, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(xmlData);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_setApplicationOptions, _data));
   }

   public Bundle setDefaultValues(int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_setDefaultValues, _data));
   }

   public Bundle addItinerary(Bundle[] points, String name, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeTypedArray(points, 0);
      _data.writeString(name);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_addItinerary, _data));
   }

   public Bundle deleteItinerary(String name, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(name);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_deleteItinerary, _data));
   }

   public Bundle setRoute(String name, int routeIndex, int windowId) throws RemoteException {
      Parcel _data = obtainData();
      _data.writeString(name);
      _data.writeInt(routeIndex);
      _data.writeInt(windowId);
      return readBundle(this.call(IRemoteBrilabexService$Stub.TRANSACTION_setRoute, _data));
   }
}
