/*
 * On each global layout pass, sets the org switcher bottom sheet's peek height to the height of
 * its contents, capped at 60% of the screen height. The result is also stored in the shared
 * AtomicInteger.
 */
package com.salesforce.chatter.orgswitcher;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;

public final class FooterHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final OrgSwitcherTabBarFragment fragment;
    public final View headerView;
    public final View footerView;
    public final AtomicInteger heightHolder;

    public FooterHeightLayoutListener(OrgSwitcherTabBarFragment fragment, View header, View footer,
                                      AtomicInteger heightHolder) {
        this.fragment = fragment;
        this.headerView = header;
        this.footerView = footer;
        this.heightHolder = heightHolder;
    }

    @Override
    public void onGlobalLayout() {
        // Only measure while the fragment is attached
        if (!fragment.isAdded()) {
            return;
        }

        // headerView must be non-null. A null footer or list counts as 0 height.
        final int headerHeight = headerView.getHeight();
        final int footerHeight = footerView == null ? 0 : footerView.getHeight();
        final int listHeight = fragment.recyclerView == null ? 0 : fragment.recyclerView.getHeight();
        final int contentsHeight = listHeight + headerHeight + footerHeight;
        // Also refreshes fragment.screenHeight as a side effect. Example: 2000 px gives a cap of
        // 1200.
        final int desiredHeight = (int) ((fragment.screenHeight = fragment.getResources().getDisplayMetrics().heightPixels) * 0.6);
        // Example with a 1200 cap: contents of 900 give 900, and contents of 1500 give 1200.
        final int targetHeight = Math.min(contentsHeight, desiredHeight);

        heightHolder.set(targetHeight);

        fragment.bottomSheetBehavior.setPeekHeight(heightHolder.get());
    }
}
