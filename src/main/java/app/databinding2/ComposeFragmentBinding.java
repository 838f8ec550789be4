/*
 * Binds the compose_fragment layout, whose root is a ConstraintLayout holding a ComposeView, to
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves only when asked, and then hand the view to bind. bind finds the ComposeView by id and
 * fails at once, naming the resource, if it is absent. The root view is cast and stored twice, as
 * rootView (returned by getRoot) and as fragmentCompose.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;
import app.resources4.LayoutIds;

public final class ComposeFragmentBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout fragmentCompose;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here defers attaching, so the root can be added to the parent explicitly
        // below.
        View root = inflater.inflate(LayoutIds.compose_fragment, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ComposeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull ConstraintLayout fragmentCompose) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.fragmentCompose = fragmentCompose;
    }

    @NonNull
    public static ComposeFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewFinder.find(id, rootView);
        if (composeView == null) {
            // The numeric id is turned into its resource name so the error message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This throws ClassCastException if the layout root is not a ConstraintLayout.
        ConstraintLayout fragmentCompose = (ConstraintLayout) rootView;
        return new ComposeFragmentBinding(fragmentCompose, composeView, fragmentCompose);
    }
}
