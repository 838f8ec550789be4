package app.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search_tabs layout (a LinearLayout holding the search pager and its tabs).
 */
public final class SearchTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SearchTabsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchTabsBinding bind(@NonNull View rootView) {
        return new SearchTabsBinding((LinearLayout) rootView);
    }
}
