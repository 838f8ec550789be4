package com.salesforce.chatter.providers.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.offline.OfflineSyncManagerImpl;
import com.salesforce.chatter.offline.ProxyPrimingService;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * The app goes to the background: the main screen's pause enqueues BackgroundTasksIntentService's
 * work (job 1001), which, with no resume within its 5 s, marks the app backgrounded and broadcasts
 * it; UserChangeReceiver then starts the offline sync of an org that keeps data on devices.
 */
public class BackgroundSyncTest extends AppTestBase {

    @Test
    public void leavingTheAppStartsTheOfflineSync() throws Exception {
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        AppStart.bindable(ChatterApp.APP, ProxyPrimingService.class);
        ChatterAppController lifecycle = ChatterApp.APP.appLifecycle;
        OfflineSyncManagerImpl sync = (OfflineSyncManagerImpl) lifecycle.offlineManager;
        assertEquals("BRIDGE_LOADED", sync.state.toString());

        stack.peek().pause().stop();
        AppStart.runJobs();
        AppStart.runMainLooper();
        assertTrue(lifecycle.isBackgrounded);
        // The background sync binds the priming service and runs its native part, then the bridge's
        assertTrue(sync.primingController.isBound);
        assertTrue(sync.state.toString(), sync.state.toString().startsWith("BACKGROUND_"));
    }
}
