package bindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the mobile home card's feedback row: its message, the two answer buttons and
 * the container whose height collapses once the feedback is given.
 */
public final class FeedbackCallback implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView negativeButton;

    public FeedbackCallback(@NonNull ConstraintLayout rootView, @NonNull TextView message, @NonNull ConstraintLayout container, @NonNull TextView positiveButton, @NonNull TextView negativeButton) {
        this.rootView = rootView;
        this.message = message;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
