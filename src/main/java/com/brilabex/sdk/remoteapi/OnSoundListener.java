/*
 * Receives the service's sound switches as one flag, registered through Api.setOnSoundListener.
 */
package com.brilabex.sdk.remoteapi;

public interface OnSoundListener {

    void onSound(boolean isUnmute);
}
