package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.salesforce.feedsdk.LikersHeaderViewmodel;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

/**
 *  Custom view for handling the layout of the Likers list header component for the {@link FeedLayoutCoordinator}
 */
public class LikersListHeaderView extends FlexboxView<LikersHeaderViewmodel, FeedLayoutCoordinator> {

    public LikersListHeaderView(Context context) {super(context);}

    public LikersListHeaderView(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override
    public LayoutComponentModel layoutViewModel(LikersHeaderViewmodel publisherViewModel, Float dimen) {
        return layoutCoordinator.performLikersListHeaderLayout(publisherViewModel, dimen);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        // The root's width, e.g. 1080 for a 1080x1920 root in portrait. Before the root is laid
        // out, it is 0.
        int parentSize = getRootView().getWidth();
        // The parent's width mode is kept. Only the size is replaced.
        int maxPublisherWidth = MeasureSpec.makeMeasureSpec(parentSize, widthSpecMode);
        super.onMeasure(maxPublisherWidth, heightMeasureSpec);
    }
}
