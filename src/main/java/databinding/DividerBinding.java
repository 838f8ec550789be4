/*
 * Wraps a divider layout whose root is a LinearLayout. bind() does no child lookups, only the
 * cast, and getRoot hands that same LinearLayout back.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout divider: its root only.
 */
public final class DividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DividerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // Any other root type throws ClassCastException here.
        return new DividerBinding((LinearLayout) rootView);
    }
}
