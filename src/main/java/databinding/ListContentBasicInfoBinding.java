/*
 * Gives typed access to the six child views of an inflated list_content_basic_info row: a frame
 * container, label and description texts, checkmark and divider views, and a drawee logo. bind is
 * the only factory. It looks up each id under the root in declaration order and throws at the
 * first absent one, so a constructed binding never holds a null child. getRoot returns the same
 * view bind received, cast to LinearLayout.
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
 * View binding for layout list_content_basic_info: its views by id.
 */
public final class ListContentBasicInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView description;
    @NonNull
    public final View checkmark;
    @NonNull
    public final View divider;
    @NonNull
    public final SimpleDraweeView logo;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind; it stores references and does no checks of
     * its own.
     */
    private ListContentBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView label, @NonNull TextView description, @NonNull View checkmark, @NonNull View divider, @NonNull SimpleDraweeView logo) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.description = description;
        this.checkmark = checkmark;
        this.divider = divider;
        this.logo = logo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ListContentBasicInfoBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before searching, so a failed check resolves the name of
        // exactly that id. For example, a layout without a description view fails on the third
        // step, and the message carries that view's resource name.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewFinder.find(id, rootView);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.label;
        TextView label = (TextView) ViewFinder.find(id, rootView);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.description;
        TextView description = (TextView) ViewFinder.find(id, rootView);
        if (description == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.checkmark;
        // Both checkmark and divider are kept as plain View, so any view type under those ids is
        // accepted.
        View checkmark = (View) ViewFinder.find(id, rootView);
        if (checkmark == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.divider;
        View divider = (View) ViewFinder.find(id, rootView);
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.logo;
        SimpleDraweeView logo = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (logo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // All six children are non-null here; the root cast still throws ClassCastException if the
        // layout's top view is not a LinearLayout.
        return new ListContentBasicInfoBinding((LinearLayout) rootView, container, label, description, checkmark, divider, logo);
    }
}
