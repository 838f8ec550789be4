/*
 * Holds the header line's root layout and its text view, found once by bind so callers reach both
 * without further lookups. bind needs the layout's LinearLayout root and a view with R.id.textView
 * that ViewFinder finds from it.
 */
package app.headerbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for the mobile home header line (list_item_mobilehome_title): its text view by id.
 */
public final class MobileHomeHeaderBinding implements ViewBinding {
    /**
     * Never null: bind throws before a binding without it can be built.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    private final LinearLayout rootView;

    private MobileHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the view the layout lacks. */
    @NonNull
    public static MobileHomeHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.textView;
        TextView textView = (TextView) ViewFinder.find(id, rootView);
        if (textView == null) {
            // The resource name is looked up only on failure, to name the missing id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when the root passed is not a LinearLayout.
        return new MobileHomeHeaderBinding((LinearLayout) rootView, textView);
    }
}
