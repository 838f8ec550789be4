/*
 * Checks once, by id, that a nav_menu_item root holds its label, icon and Fresco SimpleDraweeView,
 * then keeps them as fields. Callers can then use them without null checks. A root that lacks any
 * of the three fails at bind time, with a message naming the missing id, instead of failing later
 * at first use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout nav_menu_item: its views by id.
 */
public final class NavMenuItemBinding implements ViewBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SimpleDraweeView drawee;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind, which has already checked all three views.
     */
    private NavMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull ImageView iconView, @NonNull SimpleDraweeView drawee) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.drawee = drawee;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static NavMenuItemBinding bind(@NonNull View rootView) {
        // The lookups run label, icon, drawee. Only the first missing view is reported, so fixing
        // a layout may surface the next one on the following run.
        int id = R.id.label_view;
        TextView labelView = (TextView) ViewFinder.find(id, rootView);
        if (labelView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.icon_view;
        ImageView iconView = (ImageView) ViewFinder.find(id, rootView);
        if (iconView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.drawee;
        // If this id finds a view of another class, the cast throws ClassCastException instead of
        // the NullPointerException below. The same is true of the two earlier casts.
        SimpleDraweeView drawee = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (drawee == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be the layout's LinearLayout; any other root type throws
        // ClassCastException here, after all three lookups have succeeded.
        return new NavMenuItemBinding((LinearLayout) rootView, labelView, iconView, drawee);
    }
}
