/*
 * Binds an inflated avatar_binding layout. bind() looks up the ImageView avatar and the TextView
 * label under the given root and stops with an exception at the first one that is absent. It then
 * wraps the root, cast to LinearLayout, together with both views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout avatar_binding: its root and the views avatar, label.
 */
public final class AvatarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView avatar;
    public final TextView label;

    private AvatarBinding(LinearLayout rootView, ImageView avatar, TextView label) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static AvatarBinding bind(View rootView) {
        // Checks run avatar first, then label, so a layout lacking both reports only avatar.
        ImageView avatar = rootView.findViewById(R.id.avatar);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.avatar));
        }
        TextView label = rootView.findViewById(R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
        // have passed.
        return new AvatarBinding((LinearLayout) rootView, avatar, label);
    }
}
