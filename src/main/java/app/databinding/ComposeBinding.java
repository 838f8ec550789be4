/*
 * Abstract binding base that holds one ComposeView handed in by a subclass, and passes the root
 * view and binding component up with 0.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public abstract class ComposeBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public final ComposeView composeView;

    static {
        ZERO = 0;
    }

    public ComposeBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView2) {
        super(view, 0, dataBindingComponent);
        this.composeView = composeView2;
    }
}
