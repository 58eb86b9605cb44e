package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;

/**
 * Static wrappers over the remote online-services calls. A RemoteException and a reply with an
 * "exception" key both become GeneralException; getters read their result from the "value" key.
 */
public class ApiOnline {
 // <editor-fold defaultstate="collapsed" desc="public static void addMapCorrectionEvents(String events, int windowId) throws GeneralException">
 /**
 * Description: Adds map correction events to a queue list where they will duly wait to be sent.
 * @pre -
 * @post -
 * @param events - map correction events
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void addMapCorrectionEvents(String events, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // The events string is forwarded as is; queueing and sending happen in the service, so
   // returning normally only means no error was reported.
   value = Api.getInstance().getService().addMapCorrectionEvents(events, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void clearMapCorrectionEvents(int windowId) throws GeneralException">
 /**
 * Description: Clears a queue with map correction events.
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void clearMapCorrectionEvents(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // Counterpart of addMapCorrectionEvents; nothing is returned on success.
   value = Api.getInstance().getService().clearMapCorrectionEvents(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String getMapCorrectionEvents(int windowId) throws GeneralException">
 /**
 * Description: Gets current list of existing and accumulated map correction events
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 * @return String - map correction event sent by a user
 */
 public static String getMapCorrectionEvents(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().getMapCorrectionEvents(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  // Bundle.getString yields null when the reply has no "value" key, so an empty reply does not
  // throw.
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String getMobileData(int windowId) throws GeneralException">
 /**
 * Description: Gets current mobile services data
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 * @return String - mobile services data
 */
 public static String getMobileData(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
  value = Api.getInstance().getService().getMobileData(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  // Same as getMapCorrectionEvents: a reply without "value" gives null rather than an exception.
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void goOnline(boolean online, int windowId) throws GeneralException">
 /**
 * Description: Activates or deactivates online services to the running service of the map.
 * @pre -
 * @post -
 * @param online - TRUE = activates | FALSE = deactivates
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void goOnline(boolean online, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // One call both enables and disables online services, selected by the online flag.
   value = Api.getInstance().getService().goOnline(online, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void onlineServicesLogin(String username, String password, int windowId) throws GeneralException">
 /**
 * Description: Logs in to the online services.
 * @pre -
 * @post -
 * @param username -
 * @param password -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void onlineServicesLogin(String username, String password, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // Credentials are forwarded to the service unchanged; a failed login is reported only through
   // the "exception" key.
   value = Api.getInstance().getService().onlineServicesLogin(username, password, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void resetMobileData(int windowId) throws GeneralException">
 /**
 * Description: Erases all data stored in the mobile service files of the current user.
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 *
 */
 public static void resetMobileData(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // There is no confirmation step; the erase request is sent as soon as this is called.
   value = Api.getInstance().getService().resetMobileData(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void setMobileData(String xmlData, int windowId) throws GeneralException">
 /**
 * Description: Sets mobile services data from given string (to be used mainly as accompanying data for remote monitoring)
 * @pre -
 * @post -
 * @param xmlData -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void setMobileData(String xmlData, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // The XML string is not parsed or validated here; rejecting malformed data is left to the
   // service.
   value = Api.getInstance().getService().setMobileData(xmlData, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 //Prevent from initialisation
 private ApiOnline(){};
}
