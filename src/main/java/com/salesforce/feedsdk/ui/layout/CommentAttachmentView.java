/*
 * Shows the attachment preview of a comment being composed, sized to the screen. Measuring narrows
 * the width to the smaller root dimension, caps it at the feed maximum and subtracts a padding,
 * keeping the incoming measure mode. Layout asks the coordinator for composer content, with the
 * permission flag turned off while a comment is being edited. setIsEditingComment and setPadding
 * change state that the next layout or measure pass reads.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.ui.FeedDesignResources;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

public class CommentAttachmentView extends FlexboxView<FeedElementContentModel, FeedLayoutCoordinator> {

    private int padding = 250;
    private boolean isEditingComment;

    public CommentAttachmentView(Context context) {
        super(context);
    }

    @Nullable
    @Override
    public LayoutComponentModel layoutViewModel(@NonNull FeedElementContentModel viewmodel, @NonNull Float maxWidth) {
        if (this.layoutCoordinator == null) {
            return null;
        }
        return this.layoutCoordinator.performCommentAttachmentLayout(viewmodel, !isEditingComment, maxWidth);
    }

    public CommentAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Taking the smaller root side gives the same width in portrait and landscape; for
        // example, a 1080x1920 root with a larger feed cap gives 1080 - 250 = 830.
        int widthSize = Math.min(getRootView().getWidth(), getRootView().getHeight());
        widthSize = Math.min(widthSize, FeedDesignResources.FEED_MAX_WIDTH) - padding;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsEditingComment(boolean isEditing) {
        this.isEditingComment = isEditing;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
