/*
 * Holds the root layout and the two option text views it is given. The options are public fields
 * that callers reach directly, while the root is reached only through getRoot.
 */
package dialogs;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the logout dialog (alert_dialog_logout): its two options.
 */
public final class AlertDialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView logoutOption1;
    @NonNull
    public final TextView logoutOption2;

    /**
     * Stores the views as given; each must be non-null, as the annotations declare.
     */
    public AlertDialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutOption1, @NonNull TextView logoutOption2) {
        this.rootView = rootView;
        this.logoutOption1 = logoutOption1;
        this.logoutOption2 = logoutOption2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
