package app.encoders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.core.common.ui.S1SearchView;

import app.views.ViewFinder;

public abstract class SearchBarBinding implements ViewBinding {

    /**
     * Fails on the first missing view, checked in declared order. A view of the wrong type throws
     * ClassCastException before the null check runs.
     */
    public static void bind(View rootView) {
        if (((LinearLayout) ViewFinder.find(R.id.search_bar_home, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_bar_home));
        } else if (((S1SearchView) ViewFinder.find(R.id.search_view_home, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.search_view_home));
        }
    }
}
