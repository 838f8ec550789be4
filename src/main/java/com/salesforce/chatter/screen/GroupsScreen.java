/*
 * Builds the Groups tab screen. External users, as reported by the org settings, get only the "my
 * groups" content with the tab header hidden. Everyone else gets "my" and "all" tabs. Each tab
 * hosts a child activity, a grid on tablets and a list on phones, and each child activity only
 * supplies its fragment to the shared tab-child base class.
 */
package com.salesforce.chatter.screen;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AbstractGridFragment;
import com.salesforce.chatter.fragment.AllGroupsGridFragment;
import com.salesforce.chatter.fragment.AllGroupsListFragment;
import com.salesforce.chatter.fragment.MyGroupsGridFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.UserGroupsListFragment;

public class GroupsScreen extends TabHostScreen {

    private final static String MY_TAG = "my";
    private final static String ALL_TAG = "all";

    /**
     * This is the position of the "all" tab in the two-tab layout, where "my" is added first at
     * index 0 and "all" second at index 1.
     */
    private final static int ALL_GROUPS_TAB_INDEX = 1;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        TabHost tabHost = getTabHost();
        if (AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
            // External users get no tab header, only the content of the "My Groups" tab.
            showHideTabs(false);
            // The tab is the only one added, so both boolean flags of inflateTabView are true. The
            // same pair is set on the first and the last tab in the two-tab case.
            tabHost.addTab(tabHost.newTabSpec(MY_TAG).setIndicator(
                    inflateTabView(getString(R.string.groups_my), true, true)).setContent(new Intent(this, getMyGroupsActivity())));
        } else {
            // Internal users have both tabs.
            showHideTabs(true);
        
            // As the first of two tabs it gets true then false, and the last tab below gets false
            // then true.
            tabHost.addTab(tabHost.newTabSpec(MY_TAG).setIndicator(
                    inflateTabView(getString(R.string.groups_my), true, false)).setContent(new Intent(this, getMyGroupsActivity())));

            tabHost.addTab(tabHost.newTabSpec(ALL_TAG).setIndicator(
                    inflateTabView(getString(R.string.groups_all), false, true)).setContent(new Intent(this, getAllGroupsActivity())));
            }
        // The title is set after the tabs are added, whichever branch ran.
        showTitle(R.string.groups);
    }
    
    private Class<? extends Activity> getMyGroupsActivity() {
        // Tablets get the grid activity and phones the list activity. The "all" helper below makes
        // the same choice.
        return ChatterApp.isTablet() ? MyGroupsGridActivity.class : MyGroupsListActivity.class;
    }
    
    private Class<? extends Activity> getAllGroupsActivity() {
        return ChatterApp.isTablet() ? AllGroupsGridActivity.class : AllGroupsListActivity.class;
    }
    
    @Override
    public int getTabForSearch() {
        // Search uses the "all groups" tab at index 1.
        return ALL_GROUPS_TAB_INDEX;
    }
    
    /**
     * Phone child activity for "my groups": it only supplies the list fragment to its base class.
     */
    public static class MyGroupsListActivity extends TabChildFragmentActivity {
        
        @Override
        protected PagingListFragment buildListFragment() {
            return new UserGroupsListFragment();
        }

    }
    
    public static class AllGroupsListActivity extends TabChildFragmentActivity {
        
        @Override
        protected PagingListFragment buildListFragment() {
            return new AllGroupsListFragment();
        }

    }
    
    /**
     * Tablet child activity for "my groups": it supplies a grid fragment in place of a list.
     */
    public static class MyGroupsGridActivity extends TabChildGridFragmentActivity {
        
        @Override
        protected AbstractGridFragment buildGridFragment() {
            return new MyGroupsGridFragment();
        }

    }
    
    /**
     * Tablet child activity for "all groups".
     */
    public static class AllGroupsGridActivity extends TabChildGridFragmentActivity {
        
        @Override
        protected AbstractGridFragment buildGridFragment() {
            return new AllGroupsGridFragment();
        }

    }
}
