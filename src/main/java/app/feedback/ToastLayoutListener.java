package app.feedback;

import android.view.ViewTreeObserver;

import com.salesforce.android.common.ui.SFXToastMessage;

/**
 * Global layout listener that either records a toast's height or forwards to the owner.
 */
public final class ToastLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public ToastLayoutListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
                SFXToastMessage toast = (SFXToastMessage)owner;
                // Using the ViewTreeObserver to get the toast height once it has been laid out
                toast.height = toast.view.getHeight();
                break;
        }
    }

}
