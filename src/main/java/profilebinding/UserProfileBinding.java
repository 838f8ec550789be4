/*
 * Holds the profile drawer's root layout and its navigation list so callers reach them as typed
 * fields; the constructor takes both views already found, and getRoot returns the layout it was
 * given.
 */
package profilebinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.salesforce.appnavigation.ui.recyclers.NavigationRecyclerView;

/**
 * View binding of the user profile drawer layout (user_profile_fragment): the profile menu list.
 */
public final class UserProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final NavigationRecyclerView navigationRecyclerView;

    /**
     * Does no lookup or null check of its own.
     */
    public UserProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull NavigationRecyclerView navigationRecyclerView) {
        this.rootView = rootView;
        this.navigationRecyclerView = navigationRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
