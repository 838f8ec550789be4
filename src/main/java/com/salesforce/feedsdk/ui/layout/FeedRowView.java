/*
 * Lays out one feed element row by asking its coordinator to build the component model for the
 * element at the given width. LayoutRowBinder uses the three-argument constructor, which supplies
 * the coordinator and click listener when the row is created.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedElementViewmodel;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

public class FeedRowView extends FlexboxView<FeedElementViewmodel, FeedLayoutCoordinator> {
    public FeedRowView(Context context) {
        super(context);
    }

    public FeedRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    @Override
    public  LayoutComponentModel layoutViewModel(@NonNull FeedElementViewmodel viewmodel, @NonNull Float maxWidth) {
        return getLayoutCoordinator().performLayout(viewmodel, maxWidth);
    }

    public FeedRowView(Context context, @NonNull FeedLayoutCoordinator coordinator, @NonNull CellClickListener listener) {
        super(context, coordinator, listener);
    }

}
