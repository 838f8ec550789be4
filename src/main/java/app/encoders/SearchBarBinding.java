/*
 * Looks up the search bar container and its search field under a root view and keeps them together
 * with that root. Callers then reach the views through fields instead of repeating the lookups.
 */
package app.encoders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.android.common.ui.EditTextWithSearchIconView;

import app.views.ViewFinder;

public class SearchBarBinding implements ViewBinding {

    private final View rootView;

    public final LinearLayout searchBarHome;

    public final EditTextWithSearchIconView searchView;

    /**
     * Private, so bind is the only way to get an instance, and only after both views were found.
     */
    private SearchBarBinding(View rootView, LinearLayout searchBarHome, EditTextWithSearchIconView searchView) {
        this.rootView = rootView;
        this.searchBarHome = searchBarHome;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The container is checked before the field. A missing view throws NullPointerException naming
     * its resource, so no half-filled binding is ever returned.
     */
    public static SearchBarBinding bind(View rootView) {
        LinearLayout searchBarHome = (LinearLayout) ViewFinder.find(R.id.search_bar_home, rootView);
        if (searchBarHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_bar_home));
        }
        EditTextWithSearchIconView searchView = (EditTextWithSearchIconView) ViewFinder.find(R.id.search_view_home, rootView);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_view_home));
        }
        return new SearchBarBinding(rootView, searchBarHome, searchView);
    }
}
