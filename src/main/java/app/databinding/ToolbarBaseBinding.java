/*
 * Abstract binding that keeps one Toolbar supplied by its subclass and passes the root view and
 * binding component up to v_2.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ToolbarBaseBinding extends v_2 {
    public final Toolbar toolbar;

    public ToolbarBaseBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
    }
}
