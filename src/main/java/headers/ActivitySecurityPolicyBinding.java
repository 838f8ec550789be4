package headers;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the security policy screen (activity_security_policy): its LinearLayout root,
 * in which PolicyActivity looks up the footer and title views.
 */
public final class ActivitySecurityPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ActivitySecurityPolicyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
