/*
 * Binds a list row whose root must be a LinearLayout holding a TextView with id label. bind gets
 * the label through ViewFinder and keeps both views, giving the root through getRoot and the label
 * as a public field.
 */
package searchbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout list_item_search_result: its views by id.
 */
public final class ListItemSearchResultBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout rootView;

    private ListItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ListItemSearchResultBinding bind(@NonNull View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewFinder.find(id, rootView);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check, so a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new ListItemSearchResultBinding((LinearLayout) rootView, label);
    }
}
