package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.salesforce.security.core.ui.SecurityRecyclerView;

/**
 * View binding for a security policy card: the nested policy list, the severity icon, the view
 * whose foreground marks the severity, the title and the inner content layout.
 */
public final class PolicyCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SecurityRecyclerView childPolicies;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View foregroundView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout contentLayout;

    public PolicyCardBinding(@NonNull RelativeLayout rootView, @NonNull SecurityRecyclerView childPolicies, @NonNull AppCompatImageView icon, @NonNull View foregroundView, @NonNull TextView title, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.childPolicies = childPolicies;
        this.icon = icon;
        this.foregroundView = foregroundView;
        this.title = title;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
