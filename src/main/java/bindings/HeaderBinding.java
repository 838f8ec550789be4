package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a bottom sheet's header (kind 2: the calendar picker's sheet_header): the done
 * button and the close icon. The views are kept as plain Views; callers cast each to its part.
 */
public final class HeaderBinding implements ViewBinding {
    public final int kind;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View button;
    @NonNull
    public final View icon;

    public HeaderBinding(int kind, @NonNull RelativeLayout rootView, @NonNull View button,
            @NonNull View icon) {
        this.kind = kind;
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
