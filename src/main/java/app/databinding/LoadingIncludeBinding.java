/*
 * Base for layouts with a loading container, a progress bar and a nested ImageTextBinding2 held as
 * headerBinding. Subclasses such as GlobalFilterBinding use headerBinding to forward dirty checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class LoadingIncludeBinding extends v_2 {
    public final LinearLayout loading;
    public final ProgressBar progress;
    public final ImageTextBinding2 headerBinding;
    public LoadingIncludeBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ProgressBar progressBar, ImageTextBinding2 imageTextBinding) {
        // Passes 1 here, whereas the other base bindings in this package pass 0.
        super(view, 1, dataBindingComponent);
        this.loading = linearLayout;
        this.progress = progressBar;
        this.headerBinding = imageTextBinding;
    }
}
