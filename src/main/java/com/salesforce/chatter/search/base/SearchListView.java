/*
 * Groups a search field, a result list, a header and an empty-page view in one layout and switches
 * which of them shows. onFinishInflate binds all four child views, and it must run before any show
 * or hide method, because those methods use the views directly without null checks.
 */
package com.salesforce.chatter.search.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.salesforce.chatter.R;
import com.salesforce.core.common.ui.S1SearchView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchListView extends LinearLayout {

    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyPageType {}

    public S1SearchView searchView;
    public ListView listView;
    public View headerView;
    public View emptyPageView;

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Acts only when the list's adapter reports zero rows; when any row exists, every view keeps
     * its current visibility. The header hidden here is not made visible again by showResults.
     */
    public final void showEmptyPageIfNoResults() {
        if (listView.getCount() <= 0) {
            listView.setVisibility(GONE);
            headerView.setVisibility(GONE);
            emptyPageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides only the empty page; the list and header keep whatever visibility they already have.
     */
    public final void hideEmptyPage() {
        emptyPageView.setVisibility(GONE);
    }

    public final void showResults() {
        listView.setVisibility(VISIBLE);
        emptyPageView.setVisibility(GONE);
    }

    public ListView getContainer() {
        return listView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        searchView = (S1SearchView) findViewById(R.id.s1SearchView);
        listView = (ListView) findViewById(R.id.list);
        headerView = findViewById(R.id.header);
        emptyPageView = findViewById(R.id.empty_layout);
    }

    /**
     * Single-choice mode is set before the row is checked, so checking a new position unchecks the
     * previously checked one.
     */
    public void setSelected(final int position) {
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(position, true);
    }
}
