/*
 * Abstract binding that holds a CheckBox and a CollectionMatch item and leaves setItem to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import collection.CollectionMatch;

public abstract class CheckBoxBindingBase extends v_2 {
    public static final int NONE = 0;

    public final CheckBox checkBox;
    /**
     * Public and mutable. Nothing in this class writes it, so it stays null until a subclass or
     * caller sets it.
     */
    public CollectionMatch item;

    public CheckBoxBindingBase(DataBindingComponent bindingComponent, View root, CheckBox checkBox) {
        super(root, NONE, bindingComponent);
        this.checkBox = checkBox;
    }

    public abstract void setItem(CollectionMatch item);
}
