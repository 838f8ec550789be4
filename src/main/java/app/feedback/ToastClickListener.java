package app.feedback;

import android.view.View;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.SFXToastMessage;

/**
 * Handles clicks on a toast's close button, container and message text.
 */
public final class ToastClickListener implements View.OnClickListener {
    public final int kind;
    public final SFXToastMessage toast;

    public ToastClickListener(final SFXToastMessage toast, final int kind) {
        this.kind = kind;
        this.toast = toast;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // close button: dismiss only
                SFXToaster.dismiss(toast.activity, toast);
                break;
            case 1:
                // toast container: notify the listener, then dismiss
                toast.action.onClick();
                SFXToaster.dismiss(toast.activity, toast);
                break;
            default:
                // message text: notify the listener, then dismiss
                toast.action.onClick();
                SFXToaster.dismiss(toast.activity, toast);
                break;
        }

    }

}
