/*
 * Screen for posting a status update, built on PostActivity. Each onResume asks for an
 * authenticated REST client and only then calls handleSendIntent, which subclasses such as
 * PostLinkStatus override to prefill fields. Repost intents carry the attached file, and a post is
 * counted in analytics and as a feedback condition.
 */
package com.salesforce.chatter.screen;

import android.content.Context;
import android.content.Intent;

import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.feedbackengine.ChatterFeedbackManager;
import com.salesforce.util.AnalyticsHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity for the Post Status screen
 */
public class PostStatus extends PostActivity {

    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override protected void onResume() {
        super.onResume();

        final ChatterClientManager cm = new ChatterClientManager(this);
        // The client returned to the callback is not used. The callback just delays
        // handleSendIntent until authentication succeeds, and this repeats on every resume.
        cm.getRestClient(this, new ClientManager.RestClientCallback() {
            @Override
            public void authenticatedRestClient(RestClient client) {
                handleSendIntent();
            }
        });
    }

    @Override
    protected Intent getRepostIntent() {
        Intent i = super.getRepostIntent();
        i.setClass(PostStatus.this, PostStatus.class);
        i.putExtra("repost_filepath", attachedFilePath);
        // The file name is read from fileNameText only when a file path is attached; otherwise it
        // is null.
        i.putExtra("repost_filename", attachedFilePath != null ? fileNameText.getText().toString() : null);
        return i;
    }

    @Override
    protected void tagPostOrCommentEvent() {
        AnalyticsHelper.FEED_SESSION.incrementContentAdded();
        AnalyticsHelper.SESSION.incrementFeedPosts();
        // PostLinkStatus overrides this method without calling super, so link posts skip this
        // feedback increment.
        ChatterFeedbackManager.getInstance().incrementCondition(this, "PostOrComment");
    }
}
