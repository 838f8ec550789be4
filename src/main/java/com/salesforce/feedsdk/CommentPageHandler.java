/*
 * Abstract receiver taking either one comment or a full comment page.
 */
package com.salesforce.feedsdk;

public abstract class CommentPageHandler {

    public abstract void setComment(CommentViewmodel comment);

    public abstract void setCommentPage(CommentPageViewmodel commentPage);

}
