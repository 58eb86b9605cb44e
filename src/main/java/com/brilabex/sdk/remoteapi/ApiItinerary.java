package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.StopOffPoint;

import java.util.ArrayList;

/**
 * Static wrappers over the remote itinerary calls. A RemoteException and a reply with an
 * "exception" key both become GeneralException.
 */
public class ApiItinerary {
 // <editor-fold defaultstate="collapsed" desc="public static void addItinerary(ArrayList<StopOffPoint> points, String name, int windowId) throws GeneralException">
 /**
 * Description: Stores an itinerary of the given points under the given name
 * @pre -
 * @post -
 * @param points - points of the itinerary, in the order they are visited
 * @param name - name of the itinerary
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void addItinerary(ArrayList<StopOffPoint> points, String name, int windowId) throws GeneralException {
  Bundle[] bundles = new Bundle[points.size()];
  for (int i = 0; i < bundles.length; i++) bundles[i] = StopOffPoint.writeBundle(points.get(i));
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().addItinerary(bundles, name, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void deleteItinerary(String name, int windowId) throws GeneralException">
 /**
 * Description: Deletes the itinerary of the given name
 * @pre itinerary exists
 * @post -
 * @param name - name of the itinerary
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void deleteItinerary(String name, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().deleteItinerary(name, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void setRoute(String name, int routeIndex, int windowId) throws GeneralException">
 /**
 * Description: Sets the route from the itinerary of the given name
 * @pre itinerary exists
 * @post -
 * @param name - name of the itinerary
 * @param routeIndex - index of the route
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void setRoute(String name, int routeIndex, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().setRoute(name, routeIndex, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 //Prevent from initialisation
 private ApiItinerary(){};
}
