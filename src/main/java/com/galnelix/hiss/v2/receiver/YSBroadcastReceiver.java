/*
 * Defines a broadcast receiver whose onReceive takes no action on any delivered intent.
 */
package com.galnelix.hiss.v2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class YSBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
