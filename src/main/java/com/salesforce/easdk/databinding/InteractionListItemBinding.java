/*
 * Binds layout interaction_list_item to its title view. inflate builds the row and passes it to
 * bind, which asks ViewFinder for the title by id, throws when it gets null, and wraps both views
 * in an instance.
 */
package com.salesforce.easdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.salesforce.easdk.R;

import views.ViewFinder;

/**
 * View binding for layout interaction_list_item: the row's title.
 */
public final class InteractionListItemBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    private final LinearLayout rootView;

    private InteractionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params.
        // Attaching happens afterwards only when asked, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.interaction_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static InteractionListItemBinding bind(@NonNull View rootView) {
        int id = R.id.title_view;
        TextView titleView = (TextView) ViewFinder.find(id, rootView);
        if (titleView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root throws
        // ClassCastException.
        return new InteractionListItemBinding((LinearLayout) rootView, titleView);
    }
}
