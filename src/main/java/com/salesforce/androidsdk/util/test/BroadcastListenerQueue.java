/*
 * Broadcast receiver that queues every intent it receives, so a test can later take them from
 * intentQueue in arrival order.
 */
package com.salesforce.androidsdk.util.test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ArrayBlockingQueue;

public class BroadcastListenerQueue extends BroadcastReceiver {
    public final ArrayBlockingQueue<Intent> intentQueue = new ArrayBlockingQueue<>(10);
    @Override
    public final void onReceive(Context context, Intent intent) {
        // offer returns false without blocking once ten intents are waiting, so further broadcasts
        // are dropped.
        intentQueue.offer(intent);
    }
}
