/*
 * Wraps an inflated content_network_error view. bind() finds the resolve button, the title and the
 * description TextViews under the given root through ViewFinder.find, in that order, and builds
 * the binding from them. The root is kept as a plain View, so any root type is accepted and only
 * the three children are required.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.security.core.R;

import views.ViewFinder;

/**
 * View binding for layout content_network_error, the part of the network error screen inside
 * the activity layout: its views by id.
 */
public final class ContentNetworkErrorBinding implements ViewBinding {
    @NonNull
    public final TextView resolveButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    private final View rootView;

    private ContentNetworkErrorBinding(@NonNull View rootView, @NonNull TextView resolveButton, @NonNull TextView title, @NonNull TextView description) {
        this.rootView = rootView;
        this.resolveButton = resolveButton;
        this.title = title;
        this.description = description;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ContentNetworkErrorBinding bind(@NonNull View rootView) {
        // The same id variable is reused for each lookup, so the error branch can name whichever
        // id is missing.
        int id = R.id.resolve_button;
        TextView resolveButton = (TextView) ViewFinder.find(id, rootView);
        if (resolveButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the full resource name from getResourceName, so a missing title
            // is reported by its id name rather than its integer value.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.title;
        TextView title = (TextView) ViewFinder.find(id, rootView);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.description;
        TextView description = (TextView) ViewFinder.find(id, rootView);
        if (description == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when all three views were found.
        return new ContentNetworkErrorBinding(rootView, resolveButton, title, description);
    }
}
