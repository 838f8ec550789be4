/*
 * Holds the views of a row with a title, two alpha-effect text views and a footer inside a
 * LinearLayout, which subclasses such as AlphaRowBinding fill in. The constructor stores the view
 * references exactly as passed and forwards root and the component to the v_2 constructor with 0
 * as the middle argument; it does no lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public abstract class AbstractAlphaRowBinding extends v_2 {
    public final TextViewWithAlphaEffect firstAlphaText;
    public final LinearLayout rootLayout;
    public final TextViewWithAlphaEffect secondAlphaText;
    public final TextView footerView;
    public final TextView titleView;

    public AbstractAlphaRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout2, TextView titleView2, TextViewWithAlphaEffect firstAlphaText2, TextViewWithAlphaEffect secondAlphaText2, TextView footerView2) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout2;
        this.titleView = titleView2;
        this.firstAlphaText = firstAlphaText2;
        this.secondAlphaText = secondAlphaText2;
        this.footerView = footerView2;
    }
}
