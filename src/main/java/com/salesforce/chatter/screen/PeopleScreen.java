/*
 * Builds the People tab screen. External users, as reported by the org settings, see only the
 * "everyone" content with the tab header hidden. Everyone else gets three tabs in a fixed order:
 * following, followers, everyone. Each tab hosts a child activity, a grid on tablets and a list on
 * phones. Each nested activity only hands its fragment to the shared tab-child base class, so
 * adding a tab means adding a tag, a chooser method and a list/grid pair.
 */
package com.salesforce.chatter.screen;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.EveryoneGridFragment;
import com.salesforce.chatter.fragment.EveryoneListFragment;
import com.salesforce.chatter.fragment.FollowersGridFragment;
import com.salesforce.chatter.fragment.FollowersListFragment;
import com.salesforce.chatter.fragment.FollowingGridFragment;
import com.salesforce.chatter.fragment.FollowingListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.PeopleGridFragment;

public class PeopleScreen extends TabHostScreen {

    private final static String FOLLOWING_TAG = "following";
    private final static String FOLLOWERS_TAG = "followers";
    private final static String EVERYONE_TAG = "everyone";

    /**
     * Everyone is the third tab added in the internal layout (following 0, followers 1, everyone
     * 2), so search opens there.
     */
    private final static int EVERYONE_TAB_INDEX = 2;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is set before any tabs are added.
        showTitle(R.string.people);

        TabHost tabHost = getTabHost();
        if (AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
            // External users get no tab header and no following tabs, only the content of the "Everyone" tab.
            showHideTabs(false);
            // The single tab gets true for both inflateTabView flags, the same pair the three-tab
            // layout splits between its first and last tabs.
            tabHost.addTab(tabHost.newTabSpec(EVERYONE_TAG).setIndicator(
                    inflateTabView(getString(R.string.person_everyone), true, true)).setContent(new Intent(this, getEveryoneActivity())));
        } else {
            // Internal users have all three tabs.
            showHideTabs(true);
        
            // First of three tabs: flags true, false. The middle tab gets false, false, and the
            // last gets false, true.
            tabHost.addTab(tabHost.newTabSpec(FOLLOWING_TAG).setIndicator(
                    inflateTabView(getString(R.string.person_following), true, false)).setContent(new Intent(this, getFollowingActivity())));

            tabHost.addTab(tabHost.newTabSpec(FOLLOWERS_TAG).setIndicator(
                    inflateTabView(getString(R.string.person_followers), false, false)).setContent(new Intent(this, getFollowersActivity())));

            // The everyone tab is added last, which is why EVERYONE_TAB_INDEX is 2.
            tabHost.addTab(tabHost.newTabSpec(EVERYONE_TAG).setIndicator(
                    inflateTabView(getString(R.string.person_everyone), false, true)).setContent(new Intent(this, getEveryoneActivity())));
        }
    }

    private Class<? extends Activity> getFollowingActivity() {
        // On a tablet this returns the grid activity, and on a phone the list activity. The
        // followers and everyone choosers follow the same rule.
        return ChatterApp.isTablet() ? FollowingGridActivity.class : FollowingListActivity.class;
    }

    private Class<? extends Activity> getFollowersActivity() {
        return ChatterApp.isTablet() ? FollowersGridActivity.class : FollowersListActivity.class;
    }

    private Class<? extends Activity> getEveryoneActivity() {
        return ChatterApp.isTablet() ? EveryoneGridActivity.class : EveryoneListActivity.class;
    }
    
    @Override
    public int getTabForSearch() {
        return EVERYONE_TAB_INDEX;
    }

    /**
     * Phone child activity for the following tab: it only builds the list fragment.
     */
    public static class FollowingListActivity extends TabChildFragmentActivity {

        @Override
        protected PagingListFragment buildListFragment() {
            return new FollowingListFragment();
        }

    }
    
    /**
     * Phone child activity for the followers tab.
     */
    public static class FollowersListActivity extends TabChildFragmentActivity {

        @Override
        protected PagingListFragment buildListFragment() {
            return new FollowersListFragment();
        }

    }
    
    /**
     * Phone child activity for the everyone tab.
     */
    public static class EveryoneListActivity extends TabChildFragmentActivity {

        @Override
        protected PagingListFragment buildListFragment() {
            return new EveryoneListFragment();
        }

    }

    /**
     * Tablet child activity for the following tab. It returns a PeopleGridFragment, narrowing the
     * grid type its base class asks for.
     */
    public static class FollowingGridActivity extends TabChildGridFragmentActivity {
        
        @Override
        protected PeopleGridFragment buildGridFragment() {
            return new FollowingGridFragment();
        }

    }

    /**
     * Tablet child activity for the followers tab.
     */
    public static class FollowersGridActivity extends TabChildGridFragmentActivity {
        
        @Override
        protected PeopleGridFragment buildGridFragment() {
            return new FollowersGridFragment();
        }

    }

    /**
     * Tablet child activity for the everyone tab.
     */
    public static class EveryoneGridActivity extends TabChildGridFragmentActivity {
        
        @Override
        protected PeopleGridFragment buildGridFragment() {
            return new EveryoneGridFragment();
        }

    }
}
