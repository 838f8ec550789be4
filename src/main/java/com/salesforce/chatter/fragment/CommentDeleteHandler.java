package com.salesforce.chatter.fragment;

import android.view.View;

/**
 * Provides a click handler for deleting comments
 */
public interface CommentDeleteHandler {
    /**
     * User has clicked delete button on a comment
     * @param view The view corresponding to the comment
     */
    void onDeleteComment(View view);
}
