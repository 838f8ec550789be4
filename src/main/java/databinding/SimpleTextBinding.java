package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout simple_text_binding: its root only.
 */
public final class SimpleTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    private SimpleTextBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static SimpleTextBinding bind(View rootView) {
        return new SimpleTextBinding((LinearLayout) rootView);
    }
}
