package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Keeps the scroll listener's state in step with its slide animations. Kind 0 is the show
 * animation: the content view is made visible as it starts. Kind 1 is the hide animation: the
 * content view is removed from the layout once it ends. The listener counts as animating from
 * start to end.
 */
final class ScrollAnimationStateListener implements Animation.AnimationListener {
    private final ScrollAnimationListener owner;
    private final int kind;

    ScrollAnimationStateListener(ScrollAnimationListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.isAnimating = true;
        if (kind == 0 && owner.contentView != null) {
            owner.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 1 && owner.contentView != null) {
            owner.contentView.setVisibility(View.GONE);
        }
        owner.isAnimating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
