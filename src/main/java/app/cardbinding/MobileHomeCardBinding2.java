package app.cardbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the mobile home card row (layout content_mobilehome_card2): a frame that holds
 * the card's view. MobileHomeCardItem passes the frame as both the root and the container.
 */
public final class MobileHomeCardBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout rootView;

    public MobileHomeCardBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
