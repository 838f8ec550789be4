/*
 * Stores an outer container, left and right linear panels, a title and a HorizontalScrollView, all
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ScrollableChipsBaseBinding extends v_2 {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final View container;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final HorizontalScrollView scroller;
    public final TextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Argument order is container, leftPanel, title, rightPanel, scroller, which differs from the
     * field declaration order.
     */
    public ScrollableChipsBaseBinding(DataBindingComponent bindingComponent, View root, View container, LinearLayout leftPanel, TextView title, LinearLayout rightPanel, HorizontalScrollView scroller) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.leftPanel = leftPanel;
        this.title = title;
        this.rightPanel = rightPanel;
        this.scroller = scroller;
    }
}
