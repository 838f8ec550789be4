/*
 * Lets the user pick a person to @mention from a paged list, titled with the mention string and
 * shown without the post icon.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.PeoplePickerListFragment;

public class PeoplePickerListScreen extends ChatterListScreen {

    /**
     * Result extra keys for the chosen user's id and name.
     */
    public final static String RES_AT_MENTION_ID = "at_mention_user_id";
    public final static String RES_AT_MENTION_NAME = "at_mention_user_name";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mention title is set after super.onCreate and before the post icon is hidden.
        showTitle(R.string.mention_title);
        showHidePostIcon(false);
    }
    
    @Override
    protected PagingListFragment buildListFragment() {
        return new PeoplePickerListFragment();
    }
}
