/*
 * Binds one search navigation row. bind finds the title, subtitle and icon under the root in that
 * order and stops at the first one missing. The exception names that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * Holds the navigation_row_item views of a search navigation row: its title, subtitle and icon.
 */
public final class NavigationRowBinding implements ViewBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout rootView;

    private NavigationRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavigationRowBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first missing view's id. If
        // the title is found but the subtitle is not, the message names the subtitle and the icon
        // is never looked up.
        int id = R.id.title;
        TextView title = (TextView) ViewFinder.find(id, rootView);
        if (title != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewFinder.find(id, rootView);
            if (subtitle != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewFinder.find(id, rootView);
                if (icon != null) {
                    // Only reached when all three views exist; the root must be a LinearLayout or
                    // the cast throws.
                    return new NavigationRowBinding((LinearLayout) rootView, title, subtitle, icon);
                }
            }
        }
        // Reached from any of the three null checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
