/*
 * List screen that fills its list with an EveryoneListFragment, built without arguments, and hides
 * the post icon.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.fragment.EveryoneListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;

/**
 * Displays a list of people, without the post icon.
 */
public class ExternalPeopleListScreen extends ChatterListScreen {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the hide is applied after the base screen's own creation
        // steps.
        showHidePostIcon(false);
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        return new EveryoneListFragment();
    }

}
