/*
 * Holds a drawer click to perform later, either for a menu item or for a user or community switch
 * position, together with a weak reference to the navigation fragment. click() passes itself to
 * the fragment's matching select method with false. It does nothing once the fragment has been
 * collected.
 */
package com.salesforce.chatter.fragment;

import com.salesforce.mocha.data.NavMenuItem;

import java.lang.ref.WeakReference;

/** pending navigation item click action, performed later through {@link #click()}.
 */
public class NavigationItemClick implements StageItemClick {
    /**
     * Weak, so a pending click does not keep the fragment alive.
     */
    private final WeakReference<NavigationFragment> mNavigationFragmentRef;
    private final NavMenuItem mMenuItem;
    private final int mPosition;
    private final boolean isUserSwitchItem;

    public NavigationItemClick(NavigationFragment navigationFragment, NavMenuItem menuItem) {
        this.mNavigationFragmentRef = new WeakReference<>(navigationFragment);
        this.mMenuItem = menuItem;
        this.mPosition = -1; // not used in this case
        isUserSwitchItem = false;
    }

    public NavigationItemClick(NavigationFragment navigationFragment, int position) {
        mNavigationFragmentRef = new WeakReference<>(navigationFragment);
        mMenuItem = null;
        // Only user-switch clicks have a real position. Menu-item clicks carry -1 here, and
        // user-switch clicks carry a null menu item.
        mPosition = position;
        isUserSwitchItem = true;
    }

    @Override
    public void click() {
        NavigationFragment navigationFragment = mNavigationFragmentRef.get();
        if (navigationFragment != null) {
            if (!isUserSwitchItem) {

                // consume pending drawer item selection
                navigationFragment.selectMenuItem(this, false);
            } else {
                navigationFragment.selectUserOrCommunityItem(this, false);
            }
        }
    }

    public NavMenuItem getMenuItem() {
        return mMenuItem;
    }

    public int getPosition() {
        return mPosition;
    }
}
