/*
 * Lifecycle hooks a plugin receives: creation with the activity and saved state, plus start and
 * stop.
 */
package com.salesforce.chatter.activity;

import android.app.Activity;
import android.os.Bundle;

import com.salesforce.mobile.extension.sdk.spi.lifecycle.PluginLifecycle;

public interface ActivityLifecycle extends PluginLifecycle {
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart();

    void onStop();
}
