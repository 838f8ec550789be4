/*
 * Holds the title bar's root layout and its two text views. The public constructor receives all
 * three already found, since this binding inflates nothing and looks nothing up itself. Callers
 * read the two views as public final fields and the root through getRoot.
 */
package headers;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the security screen's title bar: the logout button and the screen title.
 */
public final class LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView logoutHeaderButton;
    @NonNull
    public final TextView screenTitle;

    public LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutHeaderButton, @NonNull TextView screenTitle) {
        this.rootView = rootView;
        this.logoutHeaderButton = logoutHeaderButton;
        this.screenTitle = screenTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
