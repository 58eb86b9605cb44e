package com.brilabex.sdk.remoteapi;

/**
 * Connection state and events of the navigation service, passed to Api.init().
 */
public interface ApiCallback {

    /**
     * An event sent by the service, other than the search results of event 2000.
     */
    void onEvent(int event, String eventData);

    void onServiceConnected();

    void onServiceDisconnected();
}
