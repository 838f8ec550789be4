package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one policy block of a security detail card: its title, description and
 * mitigation texts.
 */
public final class PolicyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView mitigation;
    @NonNull
    public final TextView title;

    public PolicyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView mitigation, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.mitigation = mitigation;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
