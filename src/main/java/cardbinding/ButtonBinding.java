package cardbinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the message card's action button row, whose root is a LinearLayoutCompat; getRoot
 * returns that root.
 */
public final class ButtonBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Button button;

    public ButtonBinding(LinearLayoutCompat rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
