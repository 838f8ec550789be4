/*
 * Handles a follow link. onCreate reads the user id extra and queues the follow on AsyncTask's
 * shared thread pool. Without waiting, it opens that user's profile and finishes. The outcome of
 * the follow is only logged and never shown.
 */
package com.salesforce.chatter.fus;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.Intents;
import com.salesforce.contentproviders.SalesforceClientProviderInstance;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A deep link's "follow" action: the current user follows the user whose id the link names, and that
 * user's profile opens.
 */
public class FollowUserAndOpenProfile extends FragmentActivity {
    private static final String EXTRA_ID = "com.salesforce.chatter.FollowUserAndOpenProfile.id";
    private static final Logger logger = LogFactory.getLogger(FollowUserAndOpenProfile.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String userId = getIntent().getStringExtra(EXTRA_ID);
        // The background task holds the application context rather than this activity, which
        // finish ends right away.
        final Context context = getApplicationContext();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            SalesforceRemoteClient client = SalesforceClientProviderInstance.getInstance().peekSalesforceRemoteClient(context);
            try {
                // With no remote client the follow is skipped without any log line, and the
                // profile still opens.
                if (client != null) {
                    client.addFollower(userId, client.getUserId());
                }
            } catch (IOException | HttpJsonException e) {
                logger.log(Level.WARNING, "Could not follow the user " + userId, e);
            }
        });
        // This runs without waiting for the queued follow, so the profile may load before the
        // follow completes.
        startActivity(Intents.getUserDetailIntent(this, userId));
        finish();
    }
}
