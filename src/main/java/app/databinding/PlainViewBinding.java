/*
 * Adds no fields. It only forwards the root view, the local field count and the binding component
 * to v_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.v_2;

public abstract class PlainViewBinding extends v_2 {

    public PlainViewBinding(View rootView, int localFieldCount, Object bindingComponent) {
        super(rootView, localFieldCount, bindingComponent);
    }
}
