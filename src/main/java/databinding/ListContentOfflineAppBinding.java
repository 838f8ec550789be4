/*
 * Binds an inflated list_content_offline_app row to typed fields for its drawee icon, text label
 * and remove button. Only the static bind creates instances. It looks up icon, label and
 * remove_button under the root in that order, throws at the first that is missing, then wraps the
 * root as a LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout list_content_offline_app: its views by id.
 */
public final class ListContentOfflineAppBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final Button removeButton;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that no binding exists without its three children having passed bind's checks.
     */
    private ListContentOfflineAppBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView icon, @NonNull TextView label, @NonNull Button removeButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.removeButton = removeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ListContentOfflineAppBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure branch names the view just tried. A
        // layout lacking only remove_button fails on the third check, after icon and label
        // succeed.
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
        id = R.id.remove_button;
        Button removeButton = (Button) ViewFinder.find(id, rootView);
        if (removeButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after all the child
        // checks have passed.
        return new ListContentOfflineAppBinding((LinearLayout) rootView, icon, label, removeButton);
    }
}
