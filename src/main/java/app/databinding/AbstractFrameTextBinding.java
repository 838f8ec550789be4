/*
 * Holds a top view, a FrameLayout and two text views for a subclass to supply; the constructor
 * copies the four references into final fields and passes root and the component on with 0 as the
 * middle argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class AbstractFrameTextBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout frameLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final View topView;

    public AbstractFrameTextBinding(DataBindingComponent bindingComponent, View root, View topView2, FrameLayout frameLayout2, TextView firstTextView2, TextView secondTextView2) {
        super(root, 0, bindingComponent);
        this.topView = topView2;
        this.frameLayout = frameLayout2;
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView2;
    }
}
