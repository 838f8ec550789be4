/*
 * Binds an inflated layout_linear_txt_pair view: bind looks up four children by id in order, stops
 * at the first absent one, and otherwise wraps them with the root in one object. There is no
 * inflate method and the constructor is private, so a caller inflates the layout and then calls
 * bind.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout layout_linear_txt_pair: the primary and secondary texts, the content view
 * and the inner frame layout, under the LinearLayout root.
 */
public final class LinearTextPairBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View contentView;
    public final FrameLayout layout;

    private LinearTextPairBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText,
            View contentView, FrameLayout layout) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentView = contentView;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static LinearTextPairBinding bind(View rootView) {
        // Unlike the other bindings, lookups use the root's own findViewById, whose generic return
        // type is inferred from each variable, so a view of the wrong type fails with
        // ClassCastException rather than the missing-view error.
        int id = R.id.primary_text;
        TextView primaryText = rootView.findViewById(id);
        if (primaryText != null) {
            id = R.id.secondary_text;
            TextView secondaryText = rootView.findViewById(id);
            if (secondaryText != null) {
                id = R.id.content_view;
                View contentView = rootView.findViewById(id);
                if (contentView != null) {
                    id = R.id.layout;
                    FrameLayout layout = rootView.findViewById(id);
                    if (layout != null) {
                        // The root is cast to LinearLayout only here, so a root of another type
                        // throws ClassCastException.
                        return new LinearTextPairBinding((LinearLayout) rootView, primaryText, secondaryText,
                                contentView, layout);
                    }
                }
            }
        }
        // id names the lookup that failed: with primary_text and secondary_text present but no
        // content_view, the message carries the resource name of R.id.content_view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
