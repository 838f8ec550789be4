/*
 * Renders the attachment list of a feed element through the feed layout coordinator. The base
 * flexbox view calls layoutViewModel to build the component model, which
 * performAttachmentListLayout produces, and onMeasure keeps the view measurable before a
 * coordinator is attached.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedElementMultipleAttachmentModel;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

public class AttachmentListView extends FlexboxView<FeedElementMultipleAttachmentModel, FeedLayoutCoordinator> {

    public AttachmentListView(Context context) {
        super(context);
    }

    public AttachmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    @Override
    public LayoutComponentModel layoutViewModel(@NonNull FeedElementMultipleAttachmentModel viewmodel, @NonNull Float maxWidth) {
        // With no coordinator there is nothing to build the model from, so no layout is produced
        // instead of dereferencing null.
        if (this.layoutCoordinator == null) {
            return null;
        }
        return this.layoutCoordinator.performAttachmentListLayout(viewmodel, maxWidth);
    }

    // Without a coordinator, fall back to the default size before the regular measure pass.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.layoutCoordinator == null) {
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec)
            );
        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
