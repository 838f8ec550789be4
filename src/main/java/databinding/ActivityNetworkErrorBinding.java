/*
 * Binds the network error screen's layout, whose one required child is the screen title. inflate
 * builds the tree with no parent and hands it to bind, which checks that the title is there before
 * building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.security.core.R;

import views.ViewFinder;

/**
 * View binding for layout activity_network_error: its views by id.
 */
public final class ActivityNetworkErrorBinding implements ViewBinding {
    @NonNull
    public final TextView screenTitleView;
    @NonNull
    private final LinearLayout rootView;

    private ActivityNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView screenTitleView) {
        this.rootView = rootView;
        this.screenTitleView = screenTitleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root carries no layout params from a parent and is not
        // added anywhere.
        return bind(inflater.inflate(R.layout.activity_network_error, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
        int id = R.id.screen_title_view;
        TextView screenTitleView = (TextView) ViewFinder.find(id, rootView);
        if (screenTitleView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        return new ActivityNetworkErrorBinding((LinearLayout) rootView, screenTitleView);
    }
}
