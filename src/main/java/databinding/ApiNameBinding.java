package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

/**
 * View binding for layout api_name_binding: its root only.
 */
public final class ApiNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ApiNameBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ApiNameBinding bind(View rootView) {
        return new ApiNameBinding((LinearLayout) rootView);
    }
}
