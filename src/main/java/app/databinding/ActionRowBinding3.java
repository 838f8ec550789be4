/*
 * Exposes the divider and label views of the tcrm_widget_link layout and offers static inflate
 * helpers built on DataBindingUtil.inflate. The two-argument form always attaches the new views to
 * parent, and the three-argument form lets the caller decide.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public abstract class ActionRowBinding3 extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final View divider;
    public final TextView label;
    public ActionRowBinding3(DataBindingComponent dataBindingComponent, View view, View view2, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.divider = view2;
        this.label = textView;
    }

    public static ActionRowBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_link, parent, true);
    }

    /**
     * Pass false when the parent adds the view itself later, as a RecyclerView does. In that case
     * the parent only supplies layout parameters.
     */
    public static ActionRowBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_link, parent, attachToParent);
    }
}
