package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item: the icon, divider and title of a settings row, and the row itself,
 * which is also the root.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout row;

    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull View divider,
            @NonNull TextView title, @NonNull RelativeLayout row) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.row = row;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
