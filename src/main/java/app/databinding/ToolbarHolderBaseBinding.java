/*
 * Keeps a single Toolbar from the constructor and forwards the root view and binding component to
 * v_2, with no flags, mapping table or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ToolbarHolderBaseBinding extends v_2 {
    public final Toolbar toolbar;

    public ToolbarHolderBaseBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
    }
}
