/*
 * Handles the toolbar navigation button for three kinds of screens, chosen by the type code given
 * at construction, and casts target to the class that code needs. Type 1 opens a drawer through a
 * TopToolbarPresenter and logs an analytics event. Type 0 calls back on a FindObjectsActivity. Any
 * other type goes back through a search fragment's activity.
 */
package com.salesforce.chatter.search.more;

import androidx.core.view.GravityCompat;

import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener;
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter;
import com.salesforce.util.JsonAttributes;
import app.search3.SearchFragment;
import analytics2.AnalyticsTracker;

public final class NavigationClickListener implements OnNavigationClickListener {

    private static final int TAB_BAR_NAVIGATION_TYPE = 1;
    private static final int FIND_OBJECTS_ACTIVITY_NAVIGATION_TYPE = 0;

    /**
     * Must match type: a target of the wrong class fails with a ClassCastException when clicked,
     * not at construction.
     */
    public final Object target;
    public final int type;

    public NavigationClickListener(Object target, int type) {
        this.type = type;

        this.target = target;
    }

    @Override
    public final void onNavigationClick() {
        // The default case sits between the others but still catches only types that are neither 1
        // nor 0; any other type needs a full search (SearchFragment) target.
        switch (this.type) {
            case TAB_BAR_NAVIGATION_TYPE: {
                TopToolbarPresenter presenter = (TopToolbarPresenter) this.target;
                // Opens the drawer from the start edge, then records the hamburger-icon click with
                // tab bar attributes.
                presenter.drawerLayout.openDrawer(GravityCompat.START);

                AnalyticsTracker.newEvent()
                        .send("user", "click",
                                "hamburger-icon",
                                "header", null, "Toggle Bar", JsonAttributes.INSTANCE.tabBarJson());
                break;
            } default: {
                SearchFragment fragment = (SearchFragment) this.target;
                fragment.requireActivity().onBackPressed();
                break;
            } case FIND_OBJECTS_ACTIVITY_NAVIGATION_TYPE: {
                FindObjectsActivity activity = (FindObjectsActivity) this.target;
                activity.onBackPressed();
                break;
            }
        }
    }
}
