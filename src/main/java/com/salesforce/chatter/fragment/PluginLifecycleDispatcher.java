/*
 * Forwards activity lifecycle calls to the registered plugin lifecycles. Plugins that also
 * implement ActivityLifecycle get the richer calls: onCreate with the saved state, and onStart and
 * onStop. All plugins get onResume, onPause and onDestroy. The HashSet gives no order among
 * plugins and keeps only one entry per plugin.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.salesforce.chatter.activity.ActivityLifecycle;
import com.salesforce.mobile.extension.sdk.spi.lifecycle.PluginLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public class PluginLifecycleDispatcher implements ActivityLifecycle {
    /**
     * Entries added here receive every later lifecycle call until onDestroy clears the set.
     */
    public final HashSet<PluginLifecycle> lifecycles = new HashSet<>();

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onCreate(Activity activity) {
        // Same as the two-argument form with a null Bundle.
        onCreate(activity, null);
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onCreate(Activity activity, Bundle savedInstanceState) {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            // Plugins that also implement ActivityLifecycle get the call with the saved state; the
            // others get only the activity.
            if (l instanceof ActivityLifecycle) {
                ((ActivityLifecycle) l).onCreate(activity, savedInstanceState);
            } else {
                l.onCreate(activity);
            }
        }
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onStart() {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            // Plain PluginLifecycle entries are skipped, because onStart and onStop exist only on
            // ActivityLifecycle.
            if (l instanceof ActivityLifecycle) {
                ((ActivityLifecycle) l).onStart();
            }
        }
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onResume() {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            l.onResume();
        }
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onPause() {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            l.onPause();
        }
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onStop() {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            if (l instanceof ActivityLifecycle) {
                ((ActivityLifecycle) l).onStop();
            }
        }
    }

    @Override // com.salesforce.chatter.activity.ActivityLifecycle
    public final void onDestroy() {
        Iterator it = this.lifecycles.iterator();
        while (it.hasNext()) {
            PluginLifecycle l = (PluginLifecycle) it.next();
            l.onDestroy();
        }
        // Cleared after the last dispatch, so plugins must be registered again before the
        // dispatcher serves another activity.
        this.lifecycles.clear();
    }
}
