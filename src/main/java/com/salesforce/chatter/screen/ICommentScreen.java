package com.salesforce.chatter.screen;

/**
 * Defines methods that are common to comment screens
 *
 */
public interface ICommentScreen {

    /**
     * Called once the comment list for the screen has loaded.
     */
    public void onCommentListLoaded();
}
