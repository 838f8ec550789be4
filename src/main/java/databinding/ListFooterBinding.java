/*
 * Binds an inflated list_footer to typed fields for its search-count and refresh-hint text views.
 * bind resolves both ids under the root, search_count first, and throws naming the first one
 * missing. It returns a binding whose root is the given view cast to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout list_footer: its views by id.
 */
public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final TextView searchCount;
    @NonNull
    public final TextView refreshHint;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind creates an instance, and only after both lookups succeed.
     */
    private ListFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView searchCount, @NonNull TextView refreshHint) {
        this.rootView = rootView;
        this.searchCount = searchCount;
        this.refreshHint = refreshHint;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        // The shared id variable lets each failure branch name the id just searched, so a footer
        // missing both views reports search_count.
        int id = R.id.search_count;
        TextView searchCount = (TextView) ViewFinder.find(id, rootView);
        if (searchCount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.refresh_hint;
        TextView refreshHint = (TextView) ViewFinder.find(id, rootView);
        if (refreshHint == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListFooterBinding((LinearLayout) rootView, searchCount, refreshHint);
    }
}
