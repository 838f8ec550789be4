/*
 * Abstract binding for the downloading card that keeps the ProgressBar passed in and gives the
 * superclass the root view, zero local fields and the component.
 */
package offline.briefcase.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

abstract public class BriefcaseSyncProgressBinding extends v_2 {


    public final ProgressBar progressBar;

    public BriefcaseSyncProgressBinding(DataBindingComponent component, View view, ProgressBar progressBar) {
        super(view, 0, component);
        this.progressBar = progressBar;

    }

}
