/*
 * Lays out publisher attachment content by handing the model to
 * FeedLayoutCoordinator.performFeedElementContentLayout. When measured, it caps its width at the
 * smaller of the root view's width, the root view's height and FEED_MAX_WIDTH.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.ui.FeedDesignResources;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

/**
 *  Custom view for handling the layout of the publisher attachment component for the {@link FeedLayoutCoordinator}
 *
 */
public class PublisherAttachmentView extends FlexboxView<FeedElementContentModel, FeedLayoutCoordinator> {

    public PublisherAttachmentView(Context context) {super(context);}

    public PublisherAttachmentView(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public LayoutComponentModel layoutViewModel(FeedElementContentModel publisherViewModel, Float dimen) {
        // With no coordinator or no model, no layout model is produced and null is returned.
        if(layoutCoordinator != null && publisherViewModel != null) {
            return layoutCoordinator.performFeedElementContentLayout(publisherViewModel, dimen);
        } else {
            return null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // Using the smaller root side keeps the cap the same in both orientations. A 1080x1920 or
        // 1920x1080 root both give 1080, which is then limited by FEED_MAX_WIDTH; before the root
        // is laid out, both sides are 0.
        int parentSize = Math.min(Math.min(getRootView().getWidth(), getRootView().getHeight()),
                FeedDesignResources.FEED_MAX_WIDTH);
        // Only the size is replaced; the parent's width mode (EXACTLY, AT_MOST or UNSPECIFIED) is
        // kept.
        int maxPublisherWidth = MeasureSpec.makeMeasureSpec(parentSize, widthSpecMode);
        super.onMeasure(maxPublisherWidth, heightMeasureSpec);
    }
}
