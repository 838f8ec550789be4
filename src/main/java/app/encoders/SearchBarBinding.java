package app.encoders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.core.common.ui.S1SearchView;

import app.views.ViewFinder;

public class SearchBarBinding implements ViewBinding {

    private final View rootView;

    public final LinearLayout searchBarHome;

    public final S1SearchView searchView;

    private SearchBarBinding(View rootView, LinearLayout searchBarHome, S1SearchView searchView) {
        this.rootView = rootView;
        this.searchBarHome = searchBarHome;
        this.searchView = searchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Fails on the first missing view, checked in declared order. A view of the wrong type throws
     * ClassCastException before the null check runs.
     */
    public static SearchBarBinding bind(View rootView) {
        LinearLayout searchBarHome = (LinearLayout) ViewFinder.find(R.id.search_bar_home, rootView);
        if (searchBarHome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_bar_home));
        }
        S1SearchView searchView = (S1SearchView) ViewFinder.find(R.id.search_view_home, rootView);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_view_home));
        }
        return new SearchBarBinding(rootView, searchBarHome, searchView);
    }
}
