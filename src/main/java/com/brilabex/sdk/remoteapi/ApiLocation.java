package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.callback.CallbacksManager;
import com.brilabex.sdk.remoteapi.callback.OnSearchListener;
import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.exception.InvalidLocationException;
import com.brilabex.sdk.remoteapi.model.Position;
import com.brilabex.sdk.remoteapi.model.RoadInfo;
import com.brilabex.sdk.remoteapi.model.WayPoint;

import java.util.ArrayList;

/**
 * Static wrappers over the remote service's location calls. Every call follows one rule: a
 * RemoteException from the binder and a reply Bundle holding an "exception" key both become the
 * declared exception; otherwise the result is read from the "value" key.
 */
public class ApiLocation {
 // <editor-fold defaultstate="collapsed" desc="public static String getLocationAddressInfo(Position pos, int locationType) throws InvalidLocationException">
 /**
 * Description: Returns address information for the given position
 * @pre -
 * @post -
 * @param pos - position in WGS84 format
 * @param locationType - type of location, possible values are:
 * 0: address + edgeId + subpoint
 * 1: address + edgeId + subpoint + sub_parts(probe/networkJunction/edgeCollection/guideElement) + ADR infro + matchedPosition
 */
 public static String getLocationAddressInfo(Position pos, int locationType) throws InvalidLocationException {
  Bundle value = new Bundle();

  try {
   // The empty Bundle above is always replaced by the service reply before it is read.
   value = Api.getInstance().getService().getLocationAddressInfo(pos.toArray(), locationType);
  } catch (RemoteException ex) {throw new InvalidLocationException(ex);}

  if (value.containsKey("exception")) throw new InvalidLocationException(value);
  // Bundle.getString yields null when the reply has no "value" key, so callers may receive null
  // instead of an exception.
  return value.getString("value");
 }
// </editor-fold>

 // TODO toogling ::  attributes_mask, geometry_mask, bool match_only
 // <editor-fold defaultstate="collapsed" desc="public static RoadInfo getLocationRoadInfo(Position pos, int locationType) throws InvalidLocationException">
 /**
 * Description: Returns information for position input properties of parts of
 * road associated with this location. For example, there may be more than one
 * road and one bridge for some GuideElements.
 * @pre -
 * @post -
 * @param pos - position in WGS84 format
 * @param locationType - location type. Possible values are:
 * 0: road information with the most matched properties
 * @return RoadInfo - "road information" with the most matched properties
 */
 public static RoadInfo getLocationRoadInfo(Position pos, int locationType) throws InvalidLocationException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().getLocationRoadInfo(pos.toArray(), locationType);
  } catch (RemoteException ex) {throw new InvalidLocationException(ex);}

  if (value.containsKey("exception")) throw new InvalidLocationException(value);
  // The nested "value" Bundle is handed to RoadInfo.readBundle unchanged; turning it into a
  // RoadInfo is left to that method.
  return RoadInfo.readBundle(value.getBundle("value"));
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static Position locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws GeneralException">
 /**
 * Description: Gets position in WGS84 format from the given address string
 * @pre -
 * @post -
 * @param address - address for which locationFromAddress() looks for the exact poisition
 * @param precise -
 * TRUE - exact location is find for specific address
 * FALSE - precision for setting specified interval
 * @param checkArea - check heading information until it finds match i.e. at least an address that has heading information
 * @param locationType - location type to set interval
 * @return position
 */
 public static Position locationFromAddress(String address, boolean precise, boolean checkArea, int locationType) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().locationFromAddress(address, precise, checkArea, locationType);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);

  // The array must hold at least two ints; they are passed to Position in the order received, and
  // a shorter array throws ArrayIndexOutOfBoundsException.
  int[] data = value.getIntArray("value");
  return new Position(data[0], data[1]);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static ArrayList locationFromAddressEx(String address, boolean precise, boolean checkArea, int locationType) throws GeneralException">
 /**
 * Calculates and returns as many possibly positions matching the given address string (the best positions are at the beginning of the array
 * @pre -
 * @post -
 * @param address - address for which locationFromAddressEx() looks for possible location(s)
 * @param precise -
 * TRUE - precise position for specific address
 * FALSE - precision for setting specified interval
 * @param checkArea - check heading information until it finds match at least an address that has heading information
 * @param locationType - location type to set interval
 * @return ArrayList<WayPoint> - positions
 */
 public static ArrayList locationFromAddressEx(String address, boolean precise, boolean checkArea, int locationType) throws GeneralException {
  // Raw list that receives WayPoint objects, kept in the order the service returns them, best
  // match first.
  ArrayList list = new ArrayList();
  Bundle[] bundles;

  try {
   bundles = Api.getInstance().getService().locationFromAddressEx2(address, precise, checkArea, locationType);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  // A null or empty reply is not an error and yields an empty list.
  if (bundles != null && bundles.length > 0) {
   // An error is signalled only through the first element; later bundles are not checked for an
   // "exception" key.
   if (bundles[0].containsKey("exception")) throw new GeneralException(bundles[0]);

   // Capacity is reserved for all bundles and trimmed afterwards, e.g. 5 replies give a list with
   // size and capacity 5.
   list.ensureCapacity(bundles.length);
   for (Bundle bundle : bundles) list.add(WayPoint.readBundle(bundle));
   list.trimToSize();
  }

  return list;
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static boolean searchLocation(String address, OnSearchListener listener, int queryType) throws GeneralException">
 public static boolean searchLocation(String address, OnSearchListener listener, int queryType) throws GeneralException {
  Bundle value;

  try {
   value = Api.getInstance().getService().searchLocation(address, queryType);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  // Bundle.getInt returns 0 when the key is missing, and 0 counts as a valid callback id here.
  int callbackId = value.getInt("value");
  // A negative id means no search was started; the listener is then not registered and false is
  // returned.
  if (callbackId < 0) return false;

  // Results are delivered later through CallbacksManager under this id, so the listener is
  // registered before true is returned.
  CallbacksManager.getInstance().add(callbackId, listener);
  return true;
 }
// </editor-fold>

 //Prevent from initialization
 private ApiLocation(){};
}
