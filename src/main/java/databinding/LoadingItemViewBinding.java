package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout loading_item_view: its root only.
 */
public final class LoadingItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LoadingItemViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static LoadingItemViewBinding bind(View rootView) {
        return new LoadingItemViewBinding((LinearLayout) rootView);
    }
}
