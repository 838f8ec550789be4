package com.salesforce.chatter;

/**
 * Callback interface for a listener to know when a list fragment has been loaded.
 *
 */
public interface ListFragmentLoadedListener
{
    /**
     * Called after the list fragment has been loaded.
     */
    void onListFragmentLoaded();
}
