/*
 * Receives the navigation-app broadcasts that BrilabexWrapper.init registers for. It only logs
 * each action under the wrapper's tag and changes no state.
 */
package com.velvedex.brilabex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class ServiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("com.velvedex.brilabex.BrilabexWrapper", "onReceive BLOCKED action = " + intent.getAction());
    }
}
