package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout no_op_binding: its root only.
 */
public final class NoOpBinding implements ViewBinding {
    private final LinearLayout rootView;

    private NoOpBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static NoOpBinding bind(View rootView) {
        return new NoOpBinding((LinearLayout) rootView);
    }
}
