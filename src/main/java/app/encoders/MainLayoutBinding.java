/*
 * Checks that a root view contains the four search views, throwing on the first one that is
 * absent. It returns nothing and keeps no references to the views it finds.
 */
package app.encoders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;

public abstract class MainLayoutBinding implements ViewBinding {

    /**
     * Checks run in the order container, text, icon, title, so only the first absent view is
     * reported. The message gives the ID's resource name, looked up through the root's resources,
     * rather than the raw number.
     */
    public static void bind(View rootView) {
        if (((FrameLayout) ViewFinder.find(R.id.searchContainer, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchContainer));
        } else if (((TextView) ViewFinder.find(R.id.searchText, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchText));
        } else if (((ImageView) ViewFinder.find(R.id.searchIcon, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchIcon));
        } else if (((TextView) ViewFinder.find(R.id.searchTitle, rootView)) == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchTitle));
        }
    }
}
