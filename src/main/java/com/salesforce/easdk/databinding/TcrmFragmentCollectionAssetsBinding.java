/*
 * Binds layout tcrm_fragment_collection_assets to its ComposeView. inflate builds the layout and
 * hands it to bind, which asks ViewFinder for the compose view by id, throws when it gets null,
 * and returns both views wrapped in one instance.
 */
package com.salesforce.easdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.salesforce.easdk.R;

import views.ViewFinder;

/**
 * View binding for layout tcrm_fragment_collection_assets: the compose host of the assets list.
 */
public final class TcrmFragmentCollectionAssetsBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final LinearLayout rootView;

    private TcrmFragmentCollectionAssetsBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcrmFragmentCollectionAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching lets the parent supply layout params. The
        // view is added afterwards only on request, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tcrm_fragment_collection_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TcrmFragmentCollectionAssetsBinding bind(@NonNull View rootView) {
        int id = R.id.compose_view;
        // A view found under this id but of another type throws ClassCastException here, not the
        // missing-view error below.
        ComposeView composeView = (ComposeView) ViewFinder.find(id, rootView);
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new TcrmFragmentCollectionAssetsBinding((LinearLayout) rootView, composeView);
    }
}
