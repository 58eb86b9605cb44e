package com.brilabex.sdk.remoteapi.callback;

/**
 * Receives the result of ApiLocation.searchLocation once the service has sent it.
 */
public interface OnSearchListener {

    void onSearchResult(String result);
}
