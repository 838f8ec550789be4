package com.salesforce.chatter.fragment;

/**
 * A general interface to indicate a view item will perform an action when touched.
 * Action should be triggered inside the click() method
 */
public interface StageItemClick {
    /**
     * Runs the item's action; called when the item is touched.
     */
    void click();
}
