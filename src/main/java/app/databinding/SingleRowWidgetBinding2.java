/*
 * Holds the views of a single row widget, namely the row root and its layout, a label, an action
 * button, a frame and a SingleRowWidgetView, each set once in the constructor.
 * SingleRowButtonBinding is the concrete subclass that fills them from its slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;

public abstract class SingleRowWidgetBinding2 extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final Button actionButton;
    public final FrameLayout frame;
    public final View rowRoot;
    public final LinearLayout rowLayout;
    public final TextView labelText;
    public final SingleRowWidgetView widgetView;

    /**
     * The LinearLayout, FrameLayout, SingleRowWidgetView and TextView arguments become rowLayout,
     * frame, widgetView and labelText, in that order.
     */
    public SingleRowWidgetBinding2(DataBindingComponent dataBindingComponent, View view, View rowRoot, Button actionButton, LinearLayout linearLayout, FrameLayout frameLayout, SingleRowWidgetView singleRowWidgetView, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.rowRoot = rowRoot;
        this.actionButton = actionButton;
        this.rowLayout = linearLayout;
        this.frame = frameLayout;
        this.widgetView = singleRowWidgetView;
        this.labelText = textView;
    }
}
