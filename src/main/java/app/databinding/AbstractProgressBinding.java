/*
 * Wraps a single ProgressBar for the list footer row layout and lets callers inflate that layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public abstract class AbstractProgressBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final ProgressBar progressBar;

    public AbstractProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar2;
    }

    /**
     * DataBindingUtil.inflate is generic, so the binding it creates for tcrm_list_footer_more_row
     * is cast to AbstractProgressBinding at this return; a layout bound to another class fails
     * with ClassCastException.
     */
    public static AbstractProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_footer_more_row, parent, attachToParent);
    }
}
