package cardbinding;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a switch row, whose root is a ConstraintLayout; getRoot returns that root.
 */
public final class SwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Switch switchView;

    public SwitchBinding(ConstraintLayout rootView, Switch switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
