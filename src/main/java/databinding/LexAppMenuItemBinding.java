/*
 * Wraps an inflated lex_app_menu_item row so callers reach its drawee icon, label and large icon
 * through typed fields. The static bind method is the only way to get an instance. It looks up
 * icon, label and large icon under the given root in that order and stops at the first one that is
 * missing. A binding therefore always holds three non-null children plus the root, which bind
 * casts to LinearLayout.
 */
package databinding;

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
 * View binding for layout lex_app_menu_item: its views by id.
 */
public final class LexAppMenuItemBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView largeIcon;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that every instance passes through bind's null checks; the constructor only
     * stores references.
     */
    private LexAppMenuItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView icon, @NonNull TextView label, @NonNull ImageView largeIcon) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.largeIcon = largeIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static LexAppMenuItemBinding bind(@NonNull View rootView) {
        // The id variable is reused for each lookup, so the failure branch turns whichever id was
        // tried last into its resource name for the message.
        int id = R.id.icon;
        SimpleDraweeView icon = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.label;
        TextView label = (TextView) ViewFinder.find(id, rootView);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.large_icon;
        ImageView largeIcon = (ImageView) ViewFinder.find(id, rootView);
        if (largeIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root throws ClassCastException if the layout's top view is not a
        // LinearLayout; by then all three children have been checked.
        return new LexAppMenuItemBinding((LinearLayout) rootView, icon, label, largeIcon);
    }
}
