package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.Options;

/**
 * Static wrappers over the remote options calls; a RemoteException and a reply with an "exception"
 * key both become GeneralException.
 */
public class ApiOptions {
 // TODO varianta pro npoužíví
 // <editor-fold defaultstate="collapsed" desc="public static Options changeApplicationOptions(Options options, int windowId) throws GeneralException">
 /**
 * Description: This function creates Brilabex options with given values.
 * @pre -
 * @post none
 * @param options - List of Brilabex options to set or empty list if Brilabex options is set to defaults.
 * Null is treated as an empty list.
 * @param windowId - - identification if windowId to accept main view setting or NULL for default one
 * @return Options - resulting options
 * @throws GeneralException
 */
 public static Options changeApplicationOptions(Options options, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // A null argument is replaced by a default Options so writeBundle always receives an object;
   // per the parameter notes this amounts to an empty list of options.
   if(options == null) {
    options = new Options();
   }

   value = Api.getInstance().getService().changeApplicationOptions(Options.writeBundle(options), windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  // Returns the options reported in the service reply, not the object passed in.
  return Options.readBundle(value.getBundle("value"));
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static String getApplicationOptions(int windowId) throws GeneralException">
 /**
 * Description: Gets current options
 * @pre - none
 * @post - none
 * @param windowId - - identification if windowId to accept main view setting or NULL for default one
 * @return String - current options
 */
 public static String getApplicationOptions(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // Options come back as a raw string here, unlike changeApplicationOptions, which returns an
   // Options object.
   value = Api.getInstance().getService().getApplicationOptions(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
  return value.getString("value");
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void setApplicationOptions(String xmlData, int windowId) throws GeneralException">
 /**
 * Description: Sets options from given string
 * @pre -
 * @post -
 * @param xmlData - xml data -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void setApplicationOptions(String xmlData, int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   // The XML string is forwarded without local parsing or validation.
   value = Api.getInstance().getService().setApplicationOptions(xmlData, windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 // <editor-fold defaultstate="collapsed" desc="public static void setDefaultValues(int windowId) throws GeneralException">
 /**
 * Description: Erases all mapView settings and set default values
 * @pre -
 * @post -
 * @param windowId - identification if windowId to accept main view setting or NULL for default one
 */
 public static void setDefaultValues(int windowId) throws GeneralException {
  Bundle value = new Bundle();

  try {
   value = Api.getInstance().getService().setDefaultValues(windowId);
  } catch (RemoteException ex) {throw new GeneralException(ex);}

  if (value.containsKey("exception")) throw new GeneralException(value);
 }
// </editor-fold>

 //Prevent from initialisation
 private ApiOptions(){};
}
