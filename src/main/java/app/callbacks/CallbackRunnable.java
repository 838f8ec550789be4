package app.callbacks;

import android.widget.BaseAdapter;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;

/**
 * Runnable handed to a toast or a share task; kind selects the work on the target.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public CallbackRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // The timed hide of a non-sticky toast, posted after its duration.
                SFXToastMessage toastObj = (SFXToastMessage) this.target;
                SFXToaster.dismiss(toastObj.activity, toastObj);
                return;
            }
            case 12:
                // A finished share task refreshes the share list.
                ((BaseAdapter) this.target).notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
