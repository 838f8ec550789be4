package com.salesforce.chatter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;
import com.salesforce.contentproviders.FeedListType;

public class IntentProvider implements ChatterIntentProvider {
    private static final String ACTION_VIEW  = "com.salesforce.chatter.actions.VIEW";

    private static final String URI_SALESFORCE = "salesforce.com:///";

    @Override
    public Intent getIntentForRecord(Context ctx, String recordId) {
        Intent i = new Intent(ACTION_VIEW);
        i.setData(Uri.parse(URI_SALESFORCE + recordId));
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * A note opens as its record does.
     */
    @Override
    public Intent getIntentForNote(Context ctx, String recordName) {
        return getIntentForRecord(ctx, recordName);
    }

    public Intent getIntentForPrimaryActivity(Context ctx) {
        Intent i = Intents.getFeedIntent(ctx, FeedListType.MY_CHATTER);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public Intent getIntentForSettings(Context ctx) {
        Intent i = new Intent(ctx, SettingsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public Intent getIntentForHelp(Context ctx) {
        return Intents.getHelpIntent(ctx);
    }

    public void performLogoutActivity(Context ctx) {
        // The cast requires ctx to be an Activity; any other Context throws ClassCastException
        // here.
        final Activity activity = (Activity)ctx;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // logout-in-progress dialog id
                activity.showDialog(2);
            }
        });
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Logout runs in doInBackground, which keeps the UI thread free to show the dialog
                // posted above.
                SalesforceSDKManager.getInstance().logout(null, true);
                return null;
            }
        }.execute();
    }

    public Intent getNotesEditIntent(Context ctx, String noteId) {
        return Intents.getNoteEditIntent(ctx, noteId);
    }
}
