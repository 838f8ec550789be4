/*
 * Lists the feed's branded drawables, each constant holding the drawable resource ID that
 * FeedBranding.getDrawable loads.
 */
package com.salesforce.feedsdk.ui.branding;

import androidx.annotation.DrawableRes;

import com.salesforce.feedsdk.R;

public enum BrandingDrawable {

    BORDER_BOX(R.drawable.feedsdk_border_box),

    POST_BUTTON(R.drawable.feedsdk_publisher_post_button),

    SEARCH_VIEW_BACKGROUND(R.drawable.feedsdk_searchview_background),

    EMPTY_FEED_ZERO_ITEMS(R.drawable.feedsdk_empty_feed_zero_items),

    EMPTY_SEARCH(R.drawable.feedsdk_empty_search),

    EMPTY_FEED_OFFLINE(R.drawable.feedsdk_empty_feed_offline);

    @DrawableRes private final int resourceId;

    private BrandingDrawable(@DrawableRes int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
