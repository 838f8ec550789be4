package ui.list;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of a card list row: the row layout, its icon and its two texts. Kind 0 is the
 * recent-records row (card_observer_2), kind 1 the list-view row (card_observer).
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    public final int kind;

    public ListItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView icon,
            @NonNull TextView subtitle, @NonNull TextView title, int kind) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
