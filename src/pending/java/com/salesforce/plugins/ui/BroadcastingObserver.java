package com.salesforce.plugins.ui;

import androidx.lifecycle.Observer;

import events.EventBuilder;
import app.branding2.EventFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Reposts each non-null String the LiveData emits as an event on the host's EventBus; a null
 * emission is dropped.
 */
public final class BroadcastingObserver implements Observer {
    public final PluginFragmentCallbacks mHost;
    public BroadcastingObserver(PluginFragmentCallbacks host) {
        mHost = host;
    }

    @Override
    public final void onChanged(Object msg) {
        // The cast throws ClassCastException if the observed LiveData emits a non-String value.
        String message = (String) msg;
        PluginFragmentCallbacks host = mHost;
        if (message != null) {
            EventBus eventBus = host.eventBus;
            EventBuilder builder = EventFactory.create();
            builder.message = message;
            eventBus.post(builder.build());
        }
    }
}
