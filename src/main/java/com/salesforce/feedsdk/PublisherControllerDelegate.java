/*
 * Callback interface that a caller implements and passes to PublisherController's factories. It
 * receives layout models and body spans, the ids of a created post or comment, edited bodies,
 * errors, mention validation results, banner updates, attachment removal and a
 * group-allows-customers notice.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutTextSpan;

import java.util.ArrayList;

public abstract class PublisherControllerDelegate {

    public abstract void setLayoutModels(ArrayList<LayoutComponentModel> models);

    public abstract void setBody(ArrayList<LayoutTextSpan> messageSegments);

    /**
     * This callback takes a post id and a callout URL, while newCommentCreated takes a post id and
     * a comment id.
     */
    public abstract void newPostCreated(String postId, String calloutUrl);

    public abstract void newCommentCreated(String postId, String commentId);

    public abstract void postEdited(String postId, String body);

    public abstract void commentEdited(String postId, String body);

    public abstract void postFailsWithError(Error error);

    public abstract void onMentionValidationError(ArrayList<EntityViewModel> invalidentities);

    public abstract void onMentionValidationNoError(ArrayList<EntityViewModel> entities);

    public abstract void bannerUpdated(PublisherBannerViewmodel bannerViewmodel);

    public abstract void attachmentRemoved();

    public abstract void groupAllowsCustomers();
}
