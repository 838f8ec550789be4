/*
 * Holds a RecyclerView and one included child binding. It passes 1 to v_2, which matches the
 * single local field id, 0, that RecyclerFilterActionsBinding.m dispatches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFilterBinding extends v_2 {

    public final RecyclerView itemList;
    public final ImageLabelBindingBase filterTray;

    public RecyclerFilterBinding(DataBindingComponent bindingComponent, View root, RecyclerView itemList, ImageLabelBindingBase calendarMode) {
        super(root, 1, bindingComponent);
        this.itemList = itemList;
        this.filterTray = calendarMode;
    }
}
