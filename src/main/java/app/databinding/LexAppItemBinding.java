/*
 * Checks once, by id, that a lex_app_item root holds its icon and label views, then keeps them as
 * fields. Holders can then read iconView and labelView without null checks. A root that lacks
 * either view fails at bind time instead of at first use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout lex_app_item: its views by id.
 */
public final class LexAppItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind, which has already checked each view.
     */
    private LexAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static LexAppItemBinding bind(@NonNull View rootView) {
        // Views are looked up in field order, icon first. If both are missing, the exception names
        // icon_view.
        int id = R.id.icon_view;
        ImageView iconView = (ImageView) ViewFinder.find(id, rootView);
        if (iconView == null) {
            // getResourceName gives the id's full package:type/name, so the message says exactly
            // which view the layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.label_view;
        TextView labelView = (TextView) ViewFinder.find(id, rootView);
        if (labelView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast expects the layout's LinearLayout root; any other root type throws
        // ClassCastException here, after both lookups have succeeded.
        return new LexAppItemBinding((LinearLayout) rootView, iconView, labelView);
    }
}
