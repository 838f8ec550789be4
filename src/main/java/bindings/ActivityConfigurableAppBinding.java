package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the task summary layout (kind 3, mobile_card_summary_view_layout): the stencil
 * image, the rows container and the empty state. The views are kept as plain Views; callers cast
 * each to its part.
 */
public final class ActivityConfigurableAppBinding implements ViewBinding {
    public final int kind;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View first;
    @NonNull
    public final View second;
    @NonNull
    public final View third;

    public ActivityConfigurableAppBinding(int kind, @NonNull ConstraintLayout rootView, @NonNull View first,
            @NonNull View second, @NonNull View third) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
