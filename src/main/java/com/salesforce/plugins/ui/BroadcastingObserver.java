/*
 * Turns each non-null String value delivered to onChanged into a toast event posted on the host's
 * EventBus. Null values are ignored.
 */
package com.salesforce.plugins.ui;

import androidx.lifecycle.Observer;

import app.feedback.ToastEvent;
import app.feedback.ToastEventBuilder;

import org.greenrobot.eventbus.EventBus;

public final class BroadcastingObserver implements Observer {
    public final PluginFragmentCallbacks mHost;
    public BroadcastingObserver(PluginFragmentCallbacks host) {
        mHost = host;
    }

    @Override
    public final void onChanged(Object msg) {
        // The cast throws ClassCastException if a non-String value is delivered.
        String message = (String) msg;
        PluginFragmentCallbacks host = mHost;
        if (message != null) {
            EventBus eventBus = host.eventBus;
            ToastEventBuilder builder = ToastEvent.builder();
            builder.message = message;
            eventBus.post(builder.build());
        }
    }
}
