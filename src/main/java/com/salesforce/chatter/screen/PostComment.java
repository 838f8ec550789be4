/*
 * Screen for writing a comment on a feed item, built on PostActivity. It wraps the base context
 * with Calligraphy, points repost intents back at this screen, relabels the share menu item,
 * titles the action bar after the target and counts the comment in analytics.
 */
package com.salesforce.chatter.screen;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.salesforce.chatter.R;
import com.salesforce.util.AnalyticsHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity for the Post Comment screen
 */
public class PostComment extends PostActivity {
    public static final String RES_ENTITY_ID = "com.salesforce.chatter.PostComment.ENTITY_ID";

    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected Intent getRepostIntent() {
        Intent i = super.getRepostIntent();
        // A retry from the repost intent reopens this comment screen instead of whatever class the
        // parent set.
        i.setClass(PostComment.this, PostComment.class);
        return i;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The parent builds the menu first, and the share item's title is then replaced.
        final boolean ret = super.onCreateOptionsMenu(menu);
        miShare.setTitle(R.string.post_comment);
        return ret;
    }

    @Override
    protected void setPostTitle() {
        Intent i = getIntent();
        String tn = i.getStringExtra("TargetName");
        String tid = i.getStringExtra("TargetId");

        // Both extras are needed, so if either is missing the action bar keeps its default title.
        if (tn != null && tid != null) {
            ActionBar ab = getActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            // For a target named X, the title becomes the "post_title_at_target" string, a space,
            // then X.
            ab.setTitle(getString(R.string.post_title_at_target) + " " + tn);
        }
    }

    @Override
    protected void tagPostOrCommentEvent() {
        AnalyticsHelper.FEED_SESSION.incrementContentAdded();
        AnalyticsHelper.SESSION.incrementFeedPosts();
    }
}
