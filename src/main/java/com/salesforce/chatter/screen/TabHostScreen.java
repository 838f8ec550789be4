package com.salesforce.chatter.screen;

import android.app.ActionBar;
import android.app.TabActivity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.salesforce.chatter.ChatterBar;
import com.salesforce.chatter.R;

/**
 * A screen of tabs (People's and Groups'), each tab a child activity that the tab host starts;
 * the tablet header's search runs in the tab that {@link #getTabForSearch()} names.
 */
public abstract class TabHostScreen extends TabActivity implements ISearchScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildTabHost());
    }

    /**
     * The tab host the screen shows: the row of tab headers over the tabs' content, and the two
     * masks that dim the content while the header's search is open (ChatterBar hides them).
     */
    private TabHost buildTabHost() {
        final TabHost tabHost = new TabHost(this, null);
        tabHost.setId(android.R.id.tabhost);
        final LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        final TabWidget tabs = new TabWidget(this);
        tabs.setId(android.R.id.tabs);
        column.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final FrameLayout content = new FrameLayout(this);
        final FrameLayout tabContent = new FrameLayout(this);
        tabContent.setId(android.R.id.tabcontent);
        content.addView(tabContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int maskId : new int[]{R.id.left_mask, R.id.right_mask}) {
            final View mask = new View(this);
            mask.setId(maskId);
            mask.setBackgroundColor(0x80000000);
            mask.setVisibility(View.GONE);
            content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabHost.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tabHost;
    }

    /**
     * Sets the action bar's title, as the Chatter screens show theirs.
     */
    public void showTitle(int titleId) {
        final ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setTitle(titleId);
        }
    }

    /**
     * Shows or hides the row of tab headers; without it only the current tab's content shows.
     */
    protected void showHideTabs(boolean show) {
        getTabWidget().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The header of one tab: its label, with the row's outer edges left without a gap.
     */
    protected View inflateTabView(String label, boolean first, boolean last) {
        final TextView tab = new TextView(this);
        tab.setText(label);
        tab.setGravity(Gravity.CENTER);
        tab.setMinHeight(getResources().getDimensionPixelSize(R.dimen.view_spacing) * 6);
        final int gap = getResources().getDimensionPixelSize(R.dimen.view_spacing);
        tab.setPadding(first ? 0 : gap, tab.getPaddingTop(), last ? 0 : gap, tab.getPaddingBottom());
        return tab;
    }

    /**
     * The index of the tab whose list the header's search runs in.
     */
    public abstract int getTabForSearch();

    @Override
    public void onSearchClick(View v) {
        getTabHost().setCurrentTab(getTabForSearch());
        ChatterBar.onSearchClick(this, v);
    }

    @Override
    public void onRunSearchClick(View v) {
        ChatterBar.onRunSearchClick(this, v);
    }

    @Override
    public void onExitSearchClick(View v) {
        ChatterBar.onExitSearchClick(this, v);
    }
}
