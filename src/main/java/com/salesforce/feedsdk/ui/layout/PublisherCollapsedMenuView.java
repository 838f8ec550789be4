/*
 * Lays out the publisher's collapsed menu through
 * FeedLayoutCoordinator.performPublisherCollapsedMenuLayout. The three-argument constructor
 * supplies the coordinator and cell click listener at creation, while the XML constructors leave
 * them to the parent class. Measuring passes the parent's specs on unchanged.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.salesforce.feedsdk.PublisherCollapsedMenuViewmodel;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

/**
 *  Custom view for handling the layout of the Publisher collapsed menu for the {@link FeedLayoutCoordinator}
 */
public class PublisherCollapsedMenuView extends FlexboxView<PublisherCollapsedMenuViewmodel, FeedLayoutCoordinator> {

    public PublisherCollapsedMenuView(Context context) {super(context);}

    public PublisherCollapsedMenuView(Context context, AttributeSet attrs) {super(context, attrs);}

    /**
     * Used when building the view in code, so the coordinator that layoutViewModel and onMeasure
     * check is available from the start.
     */
    public PublisherCollapsedMenuView(Context context, FeedLayoutCoordinator layoutCoordinator,
                               CellClickListener cellClickListener) {
        super(context, layoutCoordinator, cellClickListener);
    }

    @Override
    public LayoutComponentModel layoutViewModel(PublisherCollapsedMenuViewmodel menuViewModel, Float dimen) {
        // Returns null when no coordinator is set, so no layout model exists for the menu model.
        if(layoutCoordinator == null) {
            return null;
        } else {
            return layoutCoordinator.performPublisherCollapsedMenuLayout(menuViewModel, dimen);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutCoordinator == null) {
            // getDefaultSize gives the spec size for EXACTLY and AT_MOST, or the suggested minimum
            // for UNSPECIFIED.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }
        // Unlike the banner and attachment views, the width spec is not resized to the root view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
