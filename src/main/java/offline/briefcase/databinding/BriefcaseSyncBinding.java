/*
 * Abstract base for the briefcase sync card binding that passes its root view, local field count
 * and component straight to the superclass.
 */
package offline.briefcase.databinding;

import android.view.View;

import androidx.databinding.v_2;

public abstract class BriefcaseSyncBinding extends v_2 {
    public BriefcaseSyncBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
