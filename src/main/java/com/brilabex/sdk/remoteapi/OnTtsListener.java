/*
 * Receives text for speech from the service, registered through Api.setOnTtsListener.
 */
package com.brilabex.sdk.remoteapi;

public interface OnTtsListener {

    void onTts(String data);
}
