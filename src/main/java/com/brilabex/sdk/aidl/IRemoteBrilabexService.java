package com.brilabex.sdk.aidl;

import android.os.Bundle;
import android.os.IInterface;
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
	void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;
	boolean isAppRunning() throws RemoteException;
	void startNavi(boolean maximize) throws RemoteException;
	void soundMutex(boolean isUnmute) throws RemoteException;
	Bundle endApplication(int subsystem) throws RemoteException;
	Bundle getApplicationVersion(int subsystem) throws RemoteException;
	Bundle getMapVersion(String mapPath, int subsystem) throws RemoteException;
	Bundle getUniqueDeviceId(int subsystem) throws RemoteException;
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
	int sendGpsData(String data) throws RemoteException;
	Bundle[] getFavoritesList(boolean getMostOften, int subsystem) throws RemoteException;
	Bundle getCurrentSpeedLimit(int subsystem) throws RemoteException;
	Bundle getLocationAddressInfo(int[] pos, int locationType) throws RemoteException;
	Bundle getLocationRoadInfo(int[] pos, int locationType) throws RemoteException;
	Bundle locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws RemoteException;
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
	Bundle addItinerary(Bundle[] points, String name, int windowId) throws RemoteException;
	Bundle deleteItinerary(String name, int windowId) throws RemoteException;
	Bundle setRoute(String name, int routeIndex, int windowId) throws RemoteException;
}
