/*
 * Wraps the footer's already-inflated root layout and its resolve button, so callers reach the
 * button as a field and hand the root to whatever shows the footer.
 */
package headers;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the security policy screen's footer: the resolve button.
 */
public final class PolicyFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button resolveButton;

    /**
     * Both views are stored as given; nothing here inflates or looks them up.
     */
    public PolicyFooterBinding(@NonNull LinearLayout rootView, @NonNull Button resolveButton) {
        this.rootView = rootView;
        this.resolveButton = resolveButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
