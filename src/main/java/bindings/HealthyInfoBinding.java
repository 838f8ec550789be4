/*
 * Holds an already inflated healthy-state row and its info button; nothing here inflates or looks
 * up views, so the caller passes in views it has already found.
 */
package bindings;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the security dashboard's healthy-state row: its info button.
 */
public final class HealthyInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button infoButton;

    /**
     * Public, unlike the bind-based bindings, so callers must pass both views non-null themselves.
     */
    public HealthyInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button infoButton) {
        this.rootView = rootView;
        this.infoButton = infoButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
