package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.salesforce.android.common.ui.SFXToastMessage;

/**
 * Follows a toast's animation; kind 1 ends a hide: once the toast has faded out, its view leaves
 * the content frame it was shown in.
 */
public final class ToastAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SFXToastMessage toast;
    public final ViewGroup frame;

    public ToastAnimationListener(int kind, SFXToastMessage toast, ViewGroup frame) {
        this.kind = kind;
        this.toast = toast;
        this.frame = frame;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                synchronized (toast) {
                    // A toast shown again while it faded out keeps its view.
                    if (!toast.showing) {
                        frame.removeView(toast.view);
                    }
                }
                return;
            default:
                throw new IllegalStateException("ToastAnimationListener has no kind " + kind);
        }
    }
}
