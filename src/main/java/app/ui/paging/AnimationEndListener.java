/*
 * Reacts to the end of an AnimatorSet run for a TransitionAnimator. It records the resulting
 * PageState on the controller, notifies the listener it was given, and then detaches itself from
 * the set so a later start of that set does not call it again.
 */
package app.ui.paging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.salesforce.easdk.impl.ui.paging.DynamicPageAnimator.DynamicPageResetListener;

import pageanimation.PageAnimationListener;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    // 0 ends a page animation, anything else ends a reset
    public final int id;
    public final TransitionAnimator controller;
    public final Object listener;
    public final AnimatorSet animatorSet;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        PageState state;
        switch(this.id) {
        case 0:
            // For id 0 the state becomes FINAL, which is what later lets playResetAnimations run.
            // The listener must then be a non-null PageAnimationListener, because it is cast and
            // called without a check.
            state = PageState.FINAL;
            this.controller.state = state;
            ((PageAnimationListener)this.listener).onPageAnimationEnded();
            this.animatorSet.removeListener(this);
            break;
        default:
            // Back to INITIAL, so further reset requests do nothing until a page animation ends
            // again.
            state = PageState.INITIAL;
            this.controller.state = state;
            // For resets the listener may be null. DynamicPageTransformer passes a
            // HideViewListener through playResetAnimations.
            DynamicPageResetListener resetListener = (DynamicPageResetListener)this.listener;
            if (resetListener != null) {
                resetListener.onWidgetResetEnded();
            }

            this.animatorSet.removeListener(this);
        }

    }

    public AnimationEndListener(TransitionAnimator controller, Object listener, AnimatorSet animatorSet, int id) {
        super();
        this.id = id;
        this.controller = controller;
        this.listener = listener;
        this.animatorSet = animatorSet;
    }
}
