/*
 * Turns a finished quick-action query into the feed home's action bar row and its lower overflow
 * menu. Only onCompleted does work: it unwraps a SearchResultCursor and copies its items. For a
 * record feed it keeps only the text post action and attaches an ActionItemProvider built with the
 * entity id from the fragment's arguments. The same item list then fills the row and an overflow
 * whose type follows the offline feature flag: a bottom sheet with a tab-bar adapter, or a dialog
 * with a list adapter.
 */
package com.salesforce.chatter.feedsdk;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import actionbar.OverflowBottomSheet;
import actionbar.OverflowDialog;

import app.component.AppComponentHolder;

import app.di3.AuraAppHolder;

import app.cursor.SearchResultCursor;


import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.nativeactionbar.ActionBarOverflow;
import com.salesforce.nativeactionbar.ActionBarOverflowAdapter;
import com.salesforce.nativeactionbar.ActionBarOverflowTabBarAdapter;
import com.salesforce.nativeactionbar.OverflowAdapter;
import app.actionbar.ActionBarHelperImpl;
import com.salesforce.ui.ActionBarItemMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback which will be called when the quickaction cursor is queried. The quickactions are then
 * used to set up the action bar & system overflow menu.
 */
public final class FeedCursorCallback implements DataLoader.Callback {
    public final FeedHomeFragment fragment;

    public FeedCursorCallback(FeedHomeFragment aFragment) {
        fragment = aFragment;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onCompleted(Object data) {
        Cursor cursor = (Cursor) data;
        SearchResultCursor src;
        // The data must be a CursorWrapper around a SearchResultCursor; null or any other shape,
        // caught as ClassCastException, leaves src null and the method does nothing.
        if (cursor != null) {
            try {
                src = (SearchResultCursor) ((CursorWrapper) cursor).getWrappedCursor();
            } catch (ClassCastException e) {
                src = null;
            }
        } else {
            src = null;
        }

        if (src != null) {
            // Copied so the removals below do not change the cursor's own list.
            List<ActionBarItem> items = new ArrayList<>(src.items);
            ActionItemProvider stickyQuickActionClickAction = null;

            if (fragment.isRecordFeed()) {
                String entityName = fragment.getResources().getString(R.string.quick_action_message_rule_text);
                Bundle bundle = fragment.getArguments();
                String entityId = null;
                if (bundle != null) {
                    // entityId stays null when there are no arguments or the key is absent.
                    entityId = bundle.getString("com.salesforce.feedsdk.ui.fragments.FeedFragment.entityId", null);
                }

                // create click action
                stickyQuickActionClickAction = new ActionItemProvider(this, entityId, entityName);

                // strip out all quick actions that aren't the text post since it is not available in the record level feed
                for (int i = items.size() - 1; i >= 0; i--) {
                    // Walking from the end keeps the unvisited indexes valid while removing: for
                    // [A, FeedItem.TextPost, B] it removes B, keeps the text post, then removes A,
                    // leaving one item. The match ignores case.
                    if (!items.get(i).apiName.equalsIgnoreCase("FeedItem.TextPost")) {
                        items.remove(i);
                    }
                }
            }

            FeedHomeFragmentView homeView = fragment.feedHomeScreen;
            Fragment feedFragment = fragment.feedFragment;
            // the action bar is hidden while the feed fragment has child fragments on its back stack
            boolean showActionBar = !(feedFragment != null && feedFragment.isAdded() && feedFragment.getChildFragmentManager().getBackStackEntryCount() > 0);

            // If the row layout is absent or no items remain, neither the row nor the overflow is
            // touched.
            if (homeView.actionBarRowLayout != null && !items.isEmpty()) {
                ActionBarHelperImpl actionBarHelper = new ActionBarHelperImpl();
                boolean alwaysShowActions = true;
                // Drop-down actions are turned on only when the large layout resource flag is set.
                boolean dropDownActionsEnabled = homeView.getContext().getResources().getBoolean(R.bool.is_large_layout);
                homeView.actionBarRowLayout.setVisibility(showActionBar ? View.VISIBLE : View.GONE);
                homeView.actionBarRowLayout.populate(ActionBarItemMapper.convertItems(items), alwaysShowActions, dropDownActionsEnabled, actionBarHelper);
                // Only a record feed has a click provider to install.
                if (stickyQuickActionClickAction != null) {
                    homeView.actionBarRowLayout.setClientEventHandlerProvider(stickyQuickActionClickAction);
                }

                OverflowAdapter adapter;
                // The overflow is replaced on each completion; FeedEventSubscriber later shows or
                // hides whatever is stored here.
                if (AuraAppHolder.getComponent().feature().isOfflineAllowed()) {
                    homeView.lowerActionBarOverflow = new OverflowBottomSheet();
                    ActionBarOverflowTabBarAdapter tabBarAdapter = new ActionBarOverflowTabBarAdapter(homeView.getContext(),
                            ActionBarItemMapper.convertItems(items), null, actionBarHelper);
                    adapter = tabBarAdapter;
                    // stickyQuickActionClickAction is null here unless the feed is a record feed.
                    tabBarAdapter.setClickListenerProvider(stickyQuickActionClickAction);
                    homeView.actionBarRowLayout.setBackground(homeView.getResources().getDrawable(R.drawable.feed_cursor_callback_icon));
                } else {
                    homeView.lowerActionBarOverflow = new OverflowDialog(actionBarHelper);
                    ActionBarOverflowAdapter listAdapter = new ActionBarOverflowAdapter(homeView.getContext(),
                            ActionBarItemMapper.convertItems(items), actionBarHelper);
                    adapter = listAdapter;
                    listAdapter.setClickListenerProvider(stickyQuickActionClickAction);
                }
                ((ActionBarOverflow) homeView.lowerActionBarOverflow).setAdapter(adapter);
            }
        }
    }
}
