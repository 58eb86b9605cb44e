package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.Position;
import com.brilabex.sdk.remoteapi.model.Rectangle;

/**
 * Static wrappers over the remote service's map calls; transport failures and replies with an
 * "exception" key both become GeneralException.
 */
public class ApiMaps {
 // <editor-fold defaultstate="collapsed" desc="public static void loadGeoFile(String fileName, String key, int windowId) throws GeneralException">
 /**
 * Description: Loads geo file to the Brilabex core and unlock it for usage
 * @pre -
 * @post -
 * @param fileName - name so the geoFile is unlocked
 * @param key
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void loadGeoFile(String fileName, String key, int windowId) throws GeneralException{
  // Starts as null because this call accepts a null reply, unlike showCoordinatesOnMap and
  // showRectangleOnMap.
  Bundle value = null;

  try {
   value = Api.getInstance().getService().loadGeoFile(fileName, key, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  // A null reply counts as success; only a non-null reply with an "exception" key fails.
  if (value != null && value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void showCoordinatesOnMap(Position pos, int zoom, int windowId) throws GeneralException">
 /**
 * Description: Shows the given position on the map
 * @pre - none
 * @post - none
 * @param pos -
 * @param zoom -
 * @param windowId -
 */
 public static void showCoordinatesOnMap(Position pos, int zoom, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // The position crosses the process boundary as the array from Position.toArray(); nothing is
   // returned on success.
   value = Api.getInstance().getService().showCoordinatesOnMap(pos.toArray(), zoom, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void showRectangleOnMap(Rectangle rectangle, int windowId) throws GeneralException">
 /**
 * Description: The function shows given rectangle on map view centered at given position.
 * @pre -
 * @post -
 * @param rectangle - rectangle coordinates
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void showRectangleOnMap(Rectangle rectangle, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // The rectangle is sent as the array from Rectangle.toArray(); nothing is returned on success.
   value = Api.getInstance().getService().showRectangleOnMap(rectangle.toArray(), windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // TODO opravit aby se zbavil those null values
 // <editor-fold defaultstate="collapsed" desc="public static void switchMap(String mapName, int windowId) throws GeneralException">
 /**
 * Description: Switches to map specified by name
 * @pre -
 * @post -
 * @param mapName - name of the map
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void switchMap(String mapName, int windowId) throws GeneralException {
  Bundle value = null;

  try {
   value = Api.getInstance().getService().switchMap(mapName, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  // Same rule as loadGeoFile: no reply means success.
  if (value != null && value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // TODO opravit aby se zbavil those null values
 // <editor-fold defaultstate="collapsed" desc="public static void unloadGeoFile(String fileName, int windowId) throws GeneralException {">
 /**
 * Description: Unloads geo file to the Brilabex core
 * @pre -
 * @post -
 * @param fileName - filename so the geoFile is unlocked
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void unloadGeoFile(String fileName, int windowId) throws GeneralException {
  Bundle value = null;

  try {
   value = Api.getInstance().getService().unloadGeoFile(fileName, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  // A null reply counts as success here as well.
  if (value != null && value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // TODO opravit aby se zbavil those null values
 // <editor-fold defaultstate="collapsed" desc="public static void unloadGeoFiles(int windowId) throws GeneralException">
 /**
 * Description: Unloads geo files to the Brilabex core
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void unloadGeoFiles(int windowId) throws GeneralException {
  Bundle value = null;

  try {
   // Differs from unloadGeoFile only by passing null as the file name to the same service call.
   value = Api.getInstance().getService().unloadGeoFile(null, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value != null && value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 //Prevent from initialisation
 private ApiMaps(){};
}
