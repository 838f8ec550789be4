/*
 * Holds one label view of an inflated layout. The static inflate method creates this binding for a
 * fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public abstract class SingleTextBaseBinding extends v_2 {

    public final TextView labelText;
    public static final int sDefaultVisibility = View.VISIBLE;

    public SingleTextBaseBinding(DataBindingComponent component, View item, TextView textView) {
        super(item, 0, component);
        this.labelText = textView;
    }

    /**
     * DataBindingUtil.inflate infers its generic type from this return, so the layout's generated
     * binding must extend SingleTextBaseBinding.
     */
    public static SingleTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_ri_selection_app, parent, attachToParent);
    }
}
