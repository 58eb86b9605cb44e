package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.exception.GpsException;
import com.brilabex.sdk.remoteapi.exception.LoadRouteException;
import com.brilabex.sdk.remoteapi.exception.NavigationException;
import com.brilabex.sdk.remoteapi.model.GpsPosition;
import com.brilabex.sdk.remoteapi.model.RouteInfo;
import com.brilabex.sdk.remoteapi.model.WayPoint;

/**
 * Static wrappers over the remote navigation calls. Transport failures and replies carrying an
 * "exception" key are rethrown; the exception type varies per method.
 */
public class ApiNavigation {
 /**
  * Each constant below is a distinct single bit, so several can be combined with bitwise OR; e.g.
  * MESSAGE_AVOID_MOTORWAYS_ENABLE | MESSAGE_AVOID_TOLL_ROADS_ENABLE = 0x4 | 0x8 = 0xC.
  */
 static public final int MESSAGE_AVOID_MOTORWAYS_ENABLE = 0x4;
 static public final int MESSAGE_AVOID_TOLL_ROADS_ENABLE = 0x8;
 static public final int MESSAGE_AVOID_FERRIES_ENABLE = 0x10;
 /**
  * ASK_DELETE_ROUTE (0x2) shares no bit with the other constants, so it can be combined with any
  * of them.
  */
 static public final int ASK_DELETE_ROUTE = 0x2;
 static public final int MESSAGE_ROUTE_ENABLE = 0x20;
 static public final int MESSAGE_WAYPOINTS_DISTANT = 0x40;

 // <editor-fold defaultstate="collapsed" desc="public static GpsPosition getActualGpsPosition(boolean smoothed, int windowId) throws GpsException">
 /**
 * Description: Tries to get current GPS position (may return last known position, if GPS is lost).
 * @pre -
 * @post -
 * @param smoothed - smoothed = "raw" || "extrapolated" ?
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 * @return GpsPosition object
 */
 public static GpsPosition getActualGpsPosition(boolean smoothed, int windowId) throws GpsException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().getActualGpsPosition(smoothed, windowId);
  } catch (RemoteException ex) {throw new GpsException(ex);}

  // GpsException covers both transport failures and service-reported errors here.
  if (value.containsKey("exception")) throw new GpsException(value);
  return GpsPosition.readBundle(value.getBundle("value"));
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String getRoute(int routeId, int fromIndex, int toIndex) throws GeneralException">
 /**
 * Description: gets route information from index to index
 * @pre fromIndex < toIndex
 * @post -
 * @param routeId - RouteID
 * @param fromIndex - start index
 * @param toIndex - finish index
 * @return String - string of data containing route geometry coordinates for JS API
 */
 public static String getRoute(int routeId, int fromIndex, int toIndex) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // fromIndex and toIndex are forwarded unchecked; the fromIndex < toIndex precondition is left
   // to the service.
   value = Api.getInstance().getService().getRoute(routeId, fromIndex, toIndex);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  // Service-reported errors surface as LoadRouteException while transport failures surface as
  // GeneralException, so a caller catching only one type misses the other.
  if (value.containsKey("exception")) throw new LoadRouteException(value);
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static RouteInfo getRouteInfo(boolean startingPoint, int windowId) throws GeneralException">
 /**
 * Description: gathers information regarding currently calculated route
 * @pre GPS signal
 * @post hodnoty ulozene v RouteInfo
 * @param startingPoint - if "true" the route information is displayed from current GPS position else from starting point
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 * @return RouteInfo
 */
 public static RouteInfo getRouteInfo(boolean startingPoint, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().getRouteInfo(startingPoint, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  // The nested "value" Bundle is converted by RouteInfo.readBundle; there is no local check that a
  // route exists.
  return RouteInfo.readBundle(value.getBundle("value"));
 }
// </editor-fold>

 //TODO opravit zleva
 // <editor-fold defaultstate="collapsed" desc="public static String getRouteStatus(int windowId) throws GeneralException">
 /**
 * Description: gathers data regarding route status
 * @pre -
 * @post -
 * @param windowId - indentification if windowId to accept main view setting or NULL for default one
 * @return String - status code
 */
 public static String getRouteStatus(int windowId) throws GeneralException {
  Bundle value = null;

  try {
   value = Api.getInstance().getService().getRouteStatus(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String loadComputedRoute(String name, int routeIdFrom, int windowId) throws LoadRouteException">
 /**
 * Description: Loads a pre-calculated route by route key name for the purpose of route verification testing.
 * @pre route exists
 * @post route is loaded
 * @param name - different name, cannot be the same
 * @param routeIdFrom - routeID - NON 0 routeID the route is loaded as an alternative route for a preexisting routeId
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 * @return String - routeID
 */
 public static String loadComputedRoute(String name, int routeIdFrom, int windowId) throws LoadRouteException {
  Bundle value = new Bundle();;

  try {
   value = Api.getInstance().getService().loadComputedRoute(name, routeIdFrom, windowId);
  } catch (RemoteException ex) {throw new LoadRouteException(ex);}

  if (value.containsKey("exception")) throw new LoadRouteException(value);
  // The route id comes back as a string, exactly as the service returns it.
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void navigateToAddress(String address, boolean rapid, int typeMask, int windowId) throws NavigationException">
 /**
 * Description: Calculates the route from the current position to the destination specified by address.
 * Further set of information is automatically filled in and used when the route is calculated.
 * @pre existence of route
 * @post -
 * @param address - to which address will navigationToAddress() navigate and calculate the coordinate from
 * @param rapid - TRUE = rapid / FALSE = brief
 * @param typeMask - "Defines if addressMask must be set. The exact values in addressMask can be found in Route.idl."
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void navigateToAddress(String address, boolean rapid, int typeMask, int windowId) throws NavigationException {
  Bundle value = new Bundle();
  try {
   // Address lookup and route calculation both happen in the service; any failure there becomes
   // NavigationException.
   value = Api.getInstance().getService().navigateToAddress(address, rapid, typeMask, windowId);
  } catch (RemoteException ex) {throw new NavigationException(ex);}

  if (value.containsKey("exception")) throw new NavigationException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void startNavigation(WayPoint destination, int typeMask, boolean rapid, int windowId) throws NavigationException">
 /**
 * Description: Calculates the route from the current position to the destination
 * @pre -
 * @post -
 * @param destination - WayPoint of destination
 * @param typeMask -"Defines if addressMask must be set."
 * @param rapid - TRUE = rapid / FALSE = brief
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void startNavigation(WayPoint destination, int typeMask, boolean rapid, int windowId) 
         throws NavigationException {
  Bundle value = new Bundle();
  try {
   // The destination is serialized with WayPoint.writeBundle. Note this method takes typeMask
   // before rapid, while navigateToAddress takes rapid before typeMask; each keeps its own order
   // in the service call.
   value = Api.getInstance().getService().startNavigation(WayPoint.writeBundle(destination), typeMask, rapid, windowId); 
  } catch (RemoteException ex) {throw new NavigationException(ex);}

  if (value.containsKey("exception")) throw new NavigationException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void stopNavigation(int windowId) throws GeneralException">
 /**
 * Description: Clears the route and stops navigation.
 * @pre -
 * @post -
 * @param windowId - windowId to accept main view setting or NULL for default one
 */
 public static void stopNavigation(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // Nothing is returned on success; failures become GeneralException rather than
   // NavigationException.
   value = Api.getInstance().getService().stopNavigation(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String loadComputedRoute(String name, int windowId) throws LoadRouteException">
 /**
 * Description: Loads a pre-calculated route by route key name for the purpose of route verification testing.
 * @pre -
 * @post -
 * @param name -
 * @param windowId -
 * @return -
 * @throws LoadRouteException -
 */
 public static String loadComputedRoute(String name, int windowId) throws LoadRouteException {
  // Passing 0 as routeIdFrom loads the route on its own rather than as an alternative to an
  // existing one.
  return loadComputedRoute(name, 0, windowId); 
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String loadComputedRoute(String name1, String name2, int windowId) throws LoadRouteException">
 /**
 * Description: Loads a pre-calculated route by route key name for the purpose of route verification testing.
 * @pre -
 * @post -
 * @param name1 -
 * @param name2 -
 * @param windowId -
 * @return -
 * @throws LoadRouteException -
 */
 public static String loadComputedRoute(String name1, String name2, int windowId) throws LoadRouteException{
  Bundle value = new Bundle();

  try {
   // Uses the separate loadComputedRoute2 service call; unlike the other overloads, no routeIdFrom
   // is sent.
   value = Api.getInstance().getService().loadComputedRoute2(name1, name2, windowId);
  } catch (RemoteException ex) {throw new LoadRouteException(ex);}

  if (value.containsKey("exception")) throw new LoadRouteException(value);
  return value.getString("value"); 
 }
// </editor-fold>

 //Prevent from initialization
 private ApiNavigation(){};
}
