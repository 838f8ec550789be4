package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * Holds a single progress bar for subclasses.
 */
public abstract class AbstractProgressBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final ProgressBar progressBar;

    public AbstractProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2) {
        // Passes 0 to the super constructor, like the other simple base classes.
        super(root, 0, bindingComponent);
        this.progressBar = progressBar2;
    }
}
