/*
 * Turns the service's history records, each returned as a Bundle, into a list of HistoryRecord
 * objects, with errors mapped to GeneralException.
 */
package com.brilabex.sdk.remoteapi;

import android.os.Bundle;
import android.os.RemoteException;

import com.brilabex.sdk.remoteapi.exception.GeneralException;
import com.brilabex.sdk.remoteapi.model.HistoryRecord;

import java.util.ArrayList;

public class ApiHistory {

    /**
     * Gets its data from getFavoritesList; a null or empty array gives an empty list, and only the
     * first Bundle is checked for "exception".
     */
    public static ArrayList getHistoryList(boolean getMostOften, int subsystem) throws GeneralException {
        ArrayList<HistoryRecord> list = new ArrayList<HistoryRecord>();
        Bundle[] b;
        try {
            b = Api.getInstance().getService().getFavoritesList(getMostOften, subsystem);
        } catch (RemoteException e) {
            throw new GeneralException(e);
        }
        if (b != null && b.length > 0) {
            if (b[0].containsKey("exception")) {
                throw new GeneralException(b[0]);
            }
            // The capacity is set to the record count beforehand, and trimToSize then drops any
            // slack.
            list.ensureCapacity(b.length);
            for (Bundle bundle : b) {
                list.add(HistoryRecord.readBundle(bundle));
            }
            list.trimToSize();
        }

        return list;
    }

    private ApiHistory() {
        //static use only
    }
}
