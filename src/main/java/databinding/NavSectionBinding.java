/*
 * Binds an inflated nav_section header to typed fields for its frame container, its title and
 * chevron text views and a drawee expand icon. The static bind is the only factory. It searches
 * the root for container, title, chevron and expand_icon in that order and throws at the first
 * that is absent, so each instance holds four non-null children. The root passed to bind is kept
 * as the LinearLayout that getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout nav_section: its views by id.
 */
public final class NavSectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView chevron;
    @NonNull
    public final SimpleDraweeView expandIcon;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; the constructor only stores references and relies on bind for the non-null checks.
     */
    private NavSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView title, @NonNull TextView chevron, @NonNull SimpleDraweeView expandIcon) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.chevron = chevron;
        this.expandIcon = expandIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static NavSectionBinding bind(@NonNull View rootView) {
        // Each step sets id before searching, so the message names the exact view that is missing.
        // A header without a chevron fails on the third step, after container and title were
        // found.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewFinder.find(id, rootView);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.title;
        TextView title = (TextView) ViewFinder.find(id, rootView);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.chevron;
        TextView chevron = (TextView) ViewFinder.find(id, rootView);
        if (chevron == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.expand_icon;
        SimpleDraweeView expandIcon = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (expandIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root throws ClassCastException when the layout's top view is not a
        // LinearLayout.
        return new NavSectionBinding((LinearLayout) rootView, container, title, chevron, expandIcon);
    }
}
