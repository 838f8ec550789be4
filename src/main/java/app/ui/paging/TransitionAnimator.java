/*
 * Tracks a page's animation state and the Animators held in its map, and can replay them as an
 * instant reset. playResetAnimations acts only in state FINAL. The AnimationEndListener it
 * attaches then sets the state to INITIAL and calls the given listener.
 */
package app.ui.paging;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.salesforce.easdk.impl.ui.paging.DynamicPageAnimator.DynamicPageResetListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TransitionAnimator {
    public final HashMap animators;

    public int count;
    public final int widgetId;
    public final int pageId;
    public PageState state;

    public TransitionAnimator(int widgetId, int pageId) {
        this.widgetId = widgetId;
        this.pageId = pageId;
        this.state = PageState.NOT_READY;
        this.animators = new HashMap();
    }

    public final void playResetAnimations(DynamicPageResetListener listener) {
        // In any other state nothing runs and the listener is never called.
        if (this.state == PageState.FINAL) {
            List animators = new ArrayList();
            Iterator iterator = this.animators.values().iterator();
            while(iterator.hasNext()) {
                Animator animator = (Animator)iterator.next();
                // Zero duration together with a reversed interpolator makes each animator land on
                // its start value at once. These settings stay on the stored animators afterwards.
                animator.setDuration(0L);
                animator.setInterpolator(new ReverseLinearInterpolator());
                animators.add(animator);

            }

            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.addListener(new AnimationEndListener(this, listener, set, 1));
            set.start();
        }
    }
}
