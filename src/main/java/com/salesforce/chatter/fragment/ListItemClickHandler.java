package com.salesforce.chatter.fragment;

/**
 * an interface for handling clicks that occur within
 * list items
 */
public interface ListItemClickHandler {
    
    /**
     * @param name the name of the item clicked.  This is not
     * the name of the user, but rather the title of the item
     * clicked.  Typically the title is seen in listItemView
     * @param id the id of the item clicked.
     */
    public void onListItemClicked(String name, String id);
    
    /**
     * gets called when a button that was hosted inside the
     * list is clicked
     * @param buttonTag tag property of the view clicked 
     */
    public void onButtonClicked(String buttonTag);
    
    /**
     * return if the given action is in progress, to avoid
     * multiple triggering of an action when the user taps repeatedly
     * in a short time span.
     * @param buttonTag tag property of the view clicked
     * @return true if the action is still pending
     */
    public boolean isClickActionPending(String buttonTag);
    
}
