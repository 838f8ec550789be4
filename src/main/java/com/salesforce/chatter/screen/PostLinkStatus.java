/*
 * Screen for sharing a link, with separate URL and name fields, built on PostStatus. When started
 * with ACTION_SEND, the shared text fills the URL and the subject fills the name. The share item
 * is always enabled: onCreateOptionsMenu turns it on and updateShareEnabled is overridden to do
 * nothing. The post intent carries the link fields under LinkUrl and LinkName.
 */
package com.salesforce.chatter.screen;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.util.AnalyticsHelper;

/**
 * Activity for the Post Link-Status screen
 */
public class PostLinkStatus extends PostStatus {

    private TextView linkUrl;
    private TextView linkName;

    @Override
    protected void setContentView() {
        setContentView(R.layout.post_link_status);
        linkUrl = (TextView) findViewById(R.id.link_url);
        linkName = (TextView) findViewById(R.id.link_name);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final boolean ret = super.onCreateOptionsMenu(menu);
        miShare.setEnabled(true);

        // The branding manager may be null. In that case the icon is left as built, otherwise it
        // gets the enabled-state drawable.
        if (ChatterApp.APP.brandingMgr != null) {
            miShare.setIcon(ChatterApp.APP.brandingMgr.getDrawableForPostAccept(miShare.isEnabled()));
        }
        return ret;
    }

    @Override
    protected void handleSendIntent() {
        statusText.setHint(R.string.share_link_hint);
        Intent intent = getIntent();

        // check for intent params, initialize activity accordingly
        if (intent.getAction() != null && intent.getExtras() != null &&
                intent.getAction().equals(Intent.ACTION_SEND)) {
            // This marks the incoming intent as a self-submitted share.
            intent.putExtra("repost_SelfSubmit", true);

            String url = intent.getExtras().getString(Intent.EXTRA_TEXT);
            if (url != null) {
                linkUrl.setText(url);
            }

            String name = intent.getExtras().getString(Intent.EXTRA_SUBJECT);
            if (name != null) {
                linkName.setText(name);
            }
        }
    }

    @Override
    protected void buildPostIntent(final Intent result) {
        final String urlName = linkName.getText().toString();
        // The URL is stored as the TextView's CharSequence, while the name is stored as a String.
        result.putExtra("LinkUrl", linkUrl.getText());
        if (urlName != null) {
            result.putExtra("LinkName", urlName);
        }
    }

    /**
     * Leaving this empty stops the parent from disabling share based on the status text.
     */
    @Override
    protected void updateShareEnabled() {
        //always true
    }

    @Override
    protected void tagPostOrCommentEvent() {
        AnalyticsHelper.FEED_SESSION.incrementContentAdded();
        AnalyticsHelper.SESSION.incrementFeedPosts();
    }
}
