package com.brilabex.sdk.remoteapi;

/**
 * Values accepted as dialogId by ApiDialog.showDialog.
 */
public class ApiDialog$DialogId {

   public static final int DLG_NAVIGATE_TO = 100;
   public static final int DLG_ROUTE = 200;
   public static final int DLG_SEARCH = 300;
}
