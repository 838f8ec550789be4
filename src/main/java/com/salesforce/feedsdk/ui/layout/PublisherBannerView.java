/*
 * Lays out the publisher banner through FeedLayoutCoordinator.performPublisherBannerLayout. When
 * measured, it widens its width spec to the larger side of the root view while keeping the
 * parent's width mode.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.salesforce.feedsdk.PublisherBannerViewmodel;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

/**
 *  Custom view for handling the layout of the Publisher panel component for the {@link FeedLayoutCoordinator}
 */
public class PublisherBannerView extends FlexboxView<PublisherBannerViewmodel, FeedLayoutCoordinator> {

    public PublisherBannerView(Context context) {super(context);}

    public PublisherBannerView(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public LayoutComponentModel layoutViewModel(PublisherBannerViewmodel publisherViewModel, Float dimen) {

        // Without a coordinator there is nothing to compute the layout with, so null is returned.
        if(layoutCoordinator == null) {
            return null;
        } else {
            return layoutCoordinator.performPublisherBannerLayout(publisherViewModel, dimen);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutCoordinator == null) {
            // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the suggested
            // minimum for UNSPECIFIED.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // The larger root side is used, so a 1080x1920 root yields 1920 in either orientation and
        // the width spec can exceed the current screen width; the attachment view uses the smaller
        // side instead.
        int parentSize = Math.max(getRootView().getWidth(), getRootView().getHeight());
        int maxPublisherWidth = MeasureSpec.makeMeasureSpec(parentSize, widthSpecMode);
        super.onMeasure(maxPublisherWidth, heightMeasureSpec);
    }
}
