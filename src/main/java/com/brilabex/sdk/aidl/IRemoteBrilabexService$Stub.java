package com.brilabex.sdk.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side, implemented by the navigation application's service. The codes here must match
 * the ones the Proxy sends, or calls arrive at the wrong method.
 */
public abstract class IRemoteBrilabexService$Stub extends Binder implements IRemoteBrilabexService {
   private static final String DESCRIPTOR = "com.brilabex.sdk.aidl.IRemoteBrilabexService";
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
   static final int TRANSACTION_setRoute = 57;

   public IRemoteBrilabexService$Stub() {
      this.attachInterface(this, DESCRIPTOR);
   }

   /**
    * A null binder gives null. A binder from this same process returns the local object itself, so
    * calls skip parceling. Anything else is wrapped in a Proxy.
    */
   public static IRemoteBrilabexService asInterface(IBinder obj) {
      if(obj == null) {
         return null;
      } else {
         IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
         return (IRemoteBrilabexService)(iin != null && iin instanceof IRemoteBrilabexService?(IRemoteBrilabexService)iin:new IRemoteBrilabexService$Stub$Proxy(obj));
      }
   }

   public IBinder asBinder() {
      return this;
   }

   /**
    * enforceInterface rejects parcels whose token differs from the descriptor. Arguments are read
    * in the order the Proxy wrote them; the reply holds no exception, then the result.
    */
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if(code >= TRANSACTION_registerCallback && code <= TRANSACTION_setRoute) {
         data.enforceInterface(DESCRIPTOR);
         reply.writeNoException();
      }
      switch(code) {
      case TRANSACTION_registerCallback:
         this.registerCallback(IRemoteServiceCallback$Stub.asInterface(data.readStrongBinder()));
         return true;
      case TRANSACTION_unregisterCallback:
         this.unregisterCallback(IRemoteServiceCallback$Stub.asInterface(data.readStrongBinder()));
         return true;
      case TRANSACTION_isAppRunning:
         reply.writeInt(this.isAppRunning()?1:0);
         return true;
      case TRANSACTION_startNavi:
         this.startNavi(0 != data.readInt());
         return true;
      case TRANSACTION_soundMutex:
         this.soundMutex(0 != data.readInt());
         return true;
      case TRANSACTION_endApplication:
         reply.writeTypedObject(this.endApplication(data.readInt()), 1);
         return true;
      case TRANSACTION_getApplicationVersion:
         reply.writeTypedObject(this.getApplicationVersion(data.readInt()), 1);
         return true;
      case TRANSACTION_getMapVersion:
         reply.writeTypedObject(this.getMapVersion(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_getUniqueDeviceId:
         reply.writeTypedObject(this.getUniqueDeviceId(data.readInt()), 1);
         return true;
      case TRANSACTION_importFile:
         reply.writeString(this.importFile(data.readString(), data.readString(), 0 != data.readInt()));
         return true;
      case TRANSACTION_isApplicationInForeground:
         reply.writeTypedObject(this.isApplicationInForeground(data.readInt()), 1);
         return true;
      case TRANSACTION_isApplicationRunning:
         reply.writeTypedObject(this.isApplicationRunning(data.readInt()), 1);
         return true;
      case TRANSACTION_selfTest:
         reply.writeTypedObject(this.selfTest(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_closeDialogs:
         reply.writeTypedObject(this.closeDialogs(data.readInt()), 1);
         return true;
      case TRANSACTION_flashMessage:
         reply.writeTypedObject(this.flashMessage(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_showDialog:
         reply.writeTypedObject(this.showDialog(data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_showMessage:
         reply.writeTypedObject(this.showMessage(data.readString(), data.readInt(), 0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_disableExternalGpsInput:
         reply.writeTypedObject(this.disableExternalGpsInput(data.readInt()), 1);
         return true;
      case TRANSACTION_enableExternalGpsInput:
         reply.writeTypedObject(this.enableExternalGpsInput(data.readInt()), 1);
         return true;
      case TRANSACTION_gpsSwitchOn:
         reply.writeTypedObject(this.gpsSwitchOn(0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_sendGpsData:
         reply.writeInt(this.sendGpsData(data.readString()));
         return true;
      case TRANSACTION_getFavoritesList:
         reply.writeTypedArray(this.getFavoritesList(0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_getCurrentSpeedLimit:
         reply.writeTypedObject(this.getCurrentSpeedLimit(data.readInt()), 1);
         return true;
      case TRANSACTION_getLocationAddressInfo:
         reply.writeTypedObject(this.getLocationAddressInfo(data.createIntArray(), data.readInt()), 1);
         return true;
      case TRANSACTION_getLocationRoadInfo:
         reply.writeTypedObject(this.getLocationRoadInfo(data.createIntArray(), data.readInt()), 1);
         return true;
      case TRANSACTION_locationFromAddress:
         reply.writeTypedObject(this.locationFromAddress(data.readString(), 0 != data.readInt(), 0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_locationFromAddressEx2:
         reply.writeTypedArray(this.locationFromAddressEx2(data.readString(), 0 != data.readInt(), 0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_searchLocation:
         reply.writeTypedObject(this.searchLocation(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_loadGeoFile:
         reply.writeTypedObject(this.loadGeoFile(data.readString(), data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_showCoordinatesOnMap:
         reply.writeTypedObject(this.showCoordinatesOnMap(data.createIntArray(), data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_showRectangleOnMap:
         reply.writeTypedObject(this.showRectangleOnMap(data.createIntArray(), data.readInt()), 1);
         return true;
      case TRANSACTION_switchMap:
         reply.writeTypedObject(this.switchMap(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_unloadGeoFile:
         reply.writeTypedObject(this.unloadGeoFile(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_getActualGpsPosition:
         reply.writeTypedObject(this.getActualGpsPosition(0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_getRoute:
         reply.writeTypedObject(this.getRoute(data.readInt(), data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_getRouteInfo:
         reply.writeTypedObject(this.getRouteInfo(0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_getRouteStatus:
         reply.writeTypedObject(this.getRouteStatus(data.readInt()), 1);
         return true;
      case TRANSACTION_loadComputedRoute:
         reply.writeTypedObject(this.loadComputedRoute(data.readString(), data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_loadComputedRoute2:
         reply.writeTypedObject(this.loadComputedRoute2(data.readString(), data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_navigateToAddress:
         reply.writeTypedObject(this.navigateToAddress(data.readString(), 0 != data.readInt(), data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_startNavigation:
         reply.writeTypedObject(this.startNavigation(data.readTypedObject(Bundle.CREATOR), data.readInt(), 0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_stopNavigation:
         reply.writeTypedObject(this.stopNavigation(data.readInt()), 1);
         return true;
      case TRANSACTION_addMapCorrectionEvents:
         reply.writeTypedObject(this.addMapCorrectionEvents(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_clearMapCorrectionEvents:
         reply.writeTypedObject(this.clearMapCorrectionEvents(data.readInt()), 1);
         return true;
      case TRANSACTION_getMapCorrectionEvents:
         reply.writeTypedObject(this.getMapCorrectionEvents(data.readInt()), 1);
         return true;
      case TRANSACTION_getMobileData:
         reply.writeTypedObject(this.getMobileData(data.readInt()), 1);
         return true;
      case TRANSACTION_goOnline:
         reply.writeTypedObject(this.goOnline(0 != data.readInt(), data.readInt()), 1);
         return true;
      case TRANSACTION_onlineServicesLogin:
         reply.writeTypedObject(this.onlineServicesLogin(data.readString(), data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_resetMobileData:
         reply.writeTypedObject(this.resetMobileData(data.readInt()), 1);
         return true;
      case TRANSACTION_setMobileData:
         reply.writeTypedObject(this.setMobileData(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_changeApplicationOptions:
         reply.writeTypedObject(this.changeApplicationOptions(data.readTypedObject(Bundle.CREATOR), data.readInt()), 1);
         return true;
      case TRANSACTION_getApplicationOptions:
         reply.writeTypedObject(this.getApplicationOptions(data.readInt()), 1);
         return true;
      case TRANSACTION_setApplicationOptions:
         reply.writeTypedObject(this.setApplicationOptions(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_setDefaultValues:
         reply.writeTypedObject(this.setDefaultValues(data.readInt()), 1);
         return true;
      case TRANSACTION_addItinerary:
         reply.writeTypedObject(this.addItinerary(data.createTypedArray(Bundle.CREATOR), data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_deleteItinerary:
         reply.writeTypedObject(this.deleteItinerary(data.readString(), data.readInt()), 1);
         return true;
      case TRANSACTION_setRoute:
         reply.writeTypedObject(this.setRoute(data.readString(), data.readInt(), data.readInt()), 1);
         return true;
      // Interface query: the reply carries the descriptor so the caller can check what this binder
      // implements.
      case 1598968902:
         reply.writeString(DESCRIPTOR);
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
