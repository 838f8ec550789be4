/*
 * Wraps an inflated grouped_list_item view. bind() resolves the container FrameLayout and the
 * label TextView under the root through ViewFinder.find and throws on the first one that is
 * absent. It then casts the root to LinearLayout, which getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout grouped_list_item: its views by id.
 */
public final class GroupedListItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout rootView;

    private GroupedListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static GroupedListItemBinding bind(@NonNull View rootView) {
        // Container is checked before label, so a layout missing both reports only container.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewFinder.find(id, rootView);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The thrown message holds the resource name from getResourceName, not the raw integer
            // id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.label;
        TextView label = (TextView) ViewFinder.find(id, rootView);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast runs only after both children are found. A root of any other type throws
        // ClassCastException here.
        return new GroupedListItemBinding((LinearLayout) rootView, container, label);
    }
}
