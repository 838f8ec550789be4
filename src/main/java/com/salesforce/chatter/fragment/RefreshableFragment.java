package com.salesforce.chatter.fragment;

/**
 * Simple interface for fragments that can be refreshed
 *
 */
public interface RefreshableFragment {

    /**
     * Reloads the fragment's content.
     */
    public void refresh();

}
