/*
 * Describes one pager tab. It is either a search results page built from a title, tag and argument
 * bundle, or a placeholder page carrying an intent under the fixed tag "more". The kind field, 0
 * or 1, tells them apart.
 */
package app.pager;

import android.content.Intent;
import android.os.Bundle;

import com.salesforce.chatter.search.SearchPlaceholderFragment;
import com.salesforce.chatter.search.SearchResultsFragment;

public final class PageInfo2 {
    public final Class fragmentClass;
    public final Bundle args;
    public final String title;
    public final String tag;
    public final int kind;
    public Intent intent;

    /**
     * The intent stays null for this kind.
     */
    public PageInfo2(String title, String tag, Bundle args) {
        this.kind = 0;
        this.fragmentClass = SearchResultsFragment.class;
        this.args = args;
        this.title = title;
        this.tag = tag;
    }

    public PageInfo2(Intent intent, String title) {
        this.kind = 1;
        this.intent = intent;
        this.title = title;
        this.tag = "more";
        this.fragmentClass = SearchPlaceholderFragment.class;
        // Placeholder pages have no argument bundle, so their fragment is created with null
        // arguments.
        this.args = null;
    }
}
