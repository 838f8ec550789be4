package appbinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the mobile card layout (kind 1): the card itself, its footer, its header and the
 * frame that holds the plugin's content. The views are kept as plain Views; callers cast each to
 * its card part.
 */
public final class ActivityConfigurableAppBinding implements ViewBinding {
    public final int kind;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final View footer;
    @NonNull
    public final View header;
    @NonNull
    public final View content;

    public ActivityConfigurableAppBinding(int kind, @NonNull CardView rootView, @NonNull View footer,
            @NonNull View header, @NonNull View content) {
        this.kind = kind;
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.content = content;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
