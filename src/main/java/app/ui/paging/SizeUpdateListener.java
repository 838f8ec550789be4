/*
 * Turns each frame of an ObjectAnimator into a layout size change on its target. Id 0 writes the
 * animated Integer as the height and any other id writes it as the width, then the layout params
 * are set again so the view is laid out anew.
 */
package app.ui.paging;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // 0 animates the target's height, anything else its width
    public final int id;

    public SizeUpdateListener(int id) {
        this.id = id;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value;
        ObjectAnimator animator;
        View target;
        switch(this.id) {
        case 0:
            // The animation must be an ObjectAnimator with Integer values, or these casts throw.
            value = (Integer)animation.getAnimatedValue();
            animator = (ObjectAnimator)animation;
            target = (View)animator.getTarget();
            // A null target skips the frame without error.
            if (target != null) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = value;
                target.setLayoutParams(params);
            }
            break;
        default:
            value = (Integer)animation.getAnimatedValue();
            animator = (ObjectAnimator)animation;
            target = (View)animator.getTarget();
            if (target != null) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.width = value;
                target.setLayoutParams(params);
            }
        }

    }
}
