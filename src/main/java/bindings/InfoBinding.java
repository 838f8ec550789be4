/*
 * Holds an already inflated info row and its text view; it neither inflates nor searches, so the
 * caller supplies both views.
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a security dashboard row of informational text.
 */
public final class InfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView infoSection;

    /**
     * getRoot returns the RelativeLayout passed here, not the text view.
     */
    public InfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoSection) {
        this.rootView = rootView;
        this.infoSection = infoSection;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
