/*
 * Lays out the publisher's expanded menu through FeedLayoutCoordinator.performLayoutPublisherMenu.
 * The coordinator and cell click listener either come from the three-argument constructor or are
 * left to the parent class by the XML constructors. Measuring hands the parent's specs through
 * unchanged.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.salesforce.feedsdk.PublisherMenuViewmodel;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

/**
 *  Custom view for handling the layout of the Publisher panel expanded menu for the {@link FeedLayoutCoordinator}
 */
public class PublisherExpandedMenuView extends FlexboxView<PublisherMenuViewmodel, FeedLayoutCoordinator> {
    public PublisherExpandedMenuView(Context context) {super(context);}

    public PublisherExpandedMenuView(Context context, AttributeSet attrs) {super(context, attrs);}

    /**
     * Building the view in code this way gives layoutViewModel a coordinator before the first
     * layout pass.
     */
    public PublisherExpandedMenuView(Context context, FeedLayoutCoordinator layoutCoordinator,
                                 CellClickListener cellClickListener) {
        super(context, layoutCoordinator, cellClickListener);
    }

    @Override
    public LayoutComponentModel layoutViewModel(PublisherMenuViewmodel menuViewModel, Float dimen) {
        // Returns null when no coordinator is set, instead of calling into it.
        if (layoutCoordinator == null) {
            return null;
        } else {
            return layoutCoordinator.performLayoutPublisherMenu(menuViewModel, dimen);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutCoordinator == null) {
            // getDefaultSize picks the spec size for EXACTLY and AT_MOST and the suggested minimum
            // for UNSPECIFIED.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
        // The parent's width and height specs are forwarded as given, with no cap taken from the
        // root view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
