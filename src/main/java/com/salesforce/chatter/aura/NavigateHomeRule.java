/*
 * Returns the user to the home screen, the first item of the navigation menu. call starts an
 * AsyncTask and returns before navigation happens. In the background the task queries the
 * navigation menu provider and builds an intent for the first item, falling back to the MY_CHATTER
 * feed. It also marks Aura screen targets as launched from native and resets panel state. On the
 * main thread it then clears the web history and starts the intent.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.fragment.NavigationFragment;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NavigateHomeRule extends AuraCallable {
    private static Logger logger = LogFactory.getLogger(NavigateHomeRule.class);
    private static String TAG = "NavigateHomeRule";

    public NavigateHomeRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        AsyncTask<Void, Void, Void> homeTask = new AsyncTask<Void, Void, Void>() {

            // Written by doInBackground and read by onPostExecute, which runs after it on the UI
            // thread.
            Intent runIntent;

            @Override
            protected Void doInBackground(Void... params) {
                Cursor cursor = null;
                Activity activity = getActivity();
                try {
                    cursor = activity.getContentResolver().query(NavigationMenuProvider.entitiesUri, null, null, null, null);
                    List<NavMenuItem> items = NavigationMenuProvider.getNavMenuItemsListFromCursor(cursor);

                    if (items != null && !items.isEmpty()) {
                        NavMenuItem landingNavMenuItem = items.get(0);
                        runIntent = NavigationFragment.getIntent(activity, landingNavMenuItem);
                        runIntent.putExtra("com.salesforce.chatter.NAV_LABEL", landingNavMenuItem.label);
                    }

                    // No landing item available, fall back to the feed
                    if (runIntent == null) {
                        logger.logp(Level.SEVERE, TAG, "call", "First navigation item could not be determined. Launching Feed as default.");
                        runIntent = Intents.getFeedIntent(ChatterApp.APP, FeedListType.MY_CHATTER);
                    }

                    // Resolving the intent tells which activity will open, and the
                    // launched-from-native extra is added only when its short class name is
                    // .screen.AuraBaseScreen.
                    ComponentName cn = runIntent.resolveActivity(activity.getPackageManager());
                    String className = cn.getShortClassName();
                    if (".screen.AuraBaseScreen".equals(className)) {
                        Intents.addLaunchedFromNativeExtra(runIntent);
                    }

                    // Panel state is reset before navigating, so the home screen starts with no
                    // panel recorded as displayed.
                    AuraPanelManager.getInstance().reset();
                } finally {
                    // The cursor is closed even if building the intent throws.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Clears the web view's back history before the home intent is started.
                CordovaController.getInstance().resetWebHistory();
                getActivity().startActivity(runIntent);
            }
        };

        homeTask.execute();
        return null;
    }
}
