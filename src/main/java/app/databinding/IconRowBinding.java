/*
 * Abstract binding for a saved-view list row with start, middle and end icons and a
 * LinearLayoutCompat container. The item field holds a SelectableSavedView, and setItem is left to
 * subclasses. ItemRowBinding2 implements setItem and drives the row's label and visibility from
 * the item. inflate builds the row from the tcrm_list_item_saved_view layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import savedview.SelectableSavedView;

public abstract class IconRowBinding extends v_2 {
    public static final int NONE = 0;

    public final ImageView startIcon;
    public final ImageView middleIcon;
    public final ImageView endIcon;
    public final LinearLayoutCompat container;
    public SelectableSavedView item;

    public IconRowBinding(DataBindingComponent bindingComponent, View root, ImageView startIcon, ImageView middleIcon,
                          ImageView endIcon, LinearLayoutCompat container) {
        super(root, 0, bindingComponent);
        this.startIcon = startIcon;
        this.middleIcon = middleIcon;
        this.endIcon = endIcon;
        this.container = container;
    }

    public abstract void setItem(SelectableSavedView item);

    /**
     * The result is cast to IconRowBinding, so the layout must yield a binding of this type or a
     * ClassCastException is thrown.
     */
    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_saved_view, parent, attachToParent);
    }
}
