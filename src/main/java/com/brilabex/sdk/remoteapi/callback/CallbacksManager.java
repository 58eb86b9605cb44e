package com.brilabex.sdk.remoteapi.callback;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the listeners of pending searches under the callback id that the service gave them. The
 * service answers with event 2000, whose payload is a JSON object {"id": 5, "result": "..."}.
 */
public class CallbacksManager {
    private static final String LOG_TAG = CallbacksManager.class.getName();
    private static final CallbacksManager sInstance = new CallbacksManager();

    private final Map<Integer, OnSearchListener> mListeners = new HashMap<>();

    public static CallbacksManager getInstance() {
        return sInstance;
    }

    public synchronized void add(int callbackId, OnSearchListener listener) {
        mListeners.put(callbackId, listener);
    }

    /**
     * Hands the result to the listener of the payload's id and forgets it. A payload for an unknown
     * id, or one that is not such an object, is ignored.
     */
    public void processCallback(String payload) {
        OnSearchListener listener;
        String result;
        try {
            JSONObject json = new JSONObject(payload);
            result = json.optString("result", null);
            synchronized (this) {
                listener = mListeners.remove(json.getInt("id"));
            }
        } catch (JSONException e) {
            Log.w(LOG_TAG, "processCallback: bad payload " + payload, e);
            return;
        }
        if (listener != null) {
            listener.onSearchResult(result);
        }
    }

    private CallbacksManager() {
        //singleton
    }
}
