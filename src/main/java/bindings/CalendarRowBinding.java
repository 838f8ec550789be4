package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the calendar_row layout: the check mark, the calendar's name and the ConstraintLayout
 * root, which getRoot returns.
 */
public final class CalendarRowBinding implements ViewBinding {
    public final ImageView checkView;
    public final TextView textView;
    public final ConstraintLayout rootView;

    public CalendarRowBinding(ImageView checkView, TextView textView, ConstraintLayout rootView) {
        this.checkView = checkView;
        this.textView = textView;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
