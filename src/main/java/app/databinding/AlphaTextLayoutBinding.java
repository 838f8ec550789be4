/*
 * Keeps direct references to a linear-layout container and five alpha-effect text views. The root
 * view, a local field count of 0 and the binding component are passed to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public abstract class AlphaTextLayoutBinding extends v_2 {

    public final LinearLayout container;
    public final TextViewWithAlphaEffect footerText;
    public final TextViewWithAlphaEffect labelText;
    public final TextViewWithAlphaEffect subtitleText;
    public final TextViewWithAlphaEffect titleText;
    public final TextViewWithAlphaEffect valueText;

    /**
     * Five of these parameters share one type, so their order (title, subtitle, container, value,
     * label, footer) must match the caller's. A swapped argument still compiles but stores a view
     * in the wrong field.
     */
    public AlphaTextLayoutBinding(DataBindingComponent bindingComponent, View rootView, TextViewWithAlphaEffect textViewWithAlphaEffects, TextViewWithAlphaEffect textViewWithAlphaEffects2, LinearLayout linearLayout, TextViewWithAlphaEffect textViewWithAlphaEffects3, TextViewWithAlphaEffect textViewWithAlphaEffects4, TextViewWithAlphaEffect textViewWithAlphaEffects5) {
        super(rootView, 0, bindingComponent);
        this.titleText = textViewWithAlphaEffects;
        this.subtitleText = textViewWithAlphaEffects2;
        this.container = linearLayout;
        this.valueText = textViewWithAlphaEffects3;
        this.labelText = textViewWithAlphaEffects4;
        this.footerText = textViewWithAlphaEffects5;
    }
}
