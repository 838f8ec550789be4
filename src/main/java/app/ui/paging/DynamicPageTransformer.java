/*
 * Applies a ViewPager page transform that resets dynamic page animations. The page whose tag
 * matches the container's tag is shifted by its offset, made transparent and reset. The page
 * carrying secondaryTag is made visible, reset, and given a CalendarItem layout listener. Each
 * reset goes through TransitionAnimator.playResetAnimations, which acts only in state FINAL and
 * ends by hiding the container through a HideViewListener.
 */
package app.ui.paging;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class DynamicPageTransformer implements ViewPager.PageTransformer {
    public final ViewGroup container;
    public final String tag;
    public final String secondaryTag;
    public final TransitionAnimator controller;
    public final CalendarItem listener;

    /**
     * Buckets a ViewPager offset with small tolerances. For example, -0.995 gives FULL_LEFT, 0.995
     * gives FULL_RIGHT, 0.0005 gives CENTER, and -0.5 gives TRANSITIONING.
     */
    public static PagePosition positionOf(float position) {
        if (position <= -0.99F) {
            return PagePosition.FULL_LEFT;
        } else if (position >= 0.99F) {
            return PagePosition.FULL_RIGHT;
        } else {
            return position >= -0.001F && position <= 0.001F ? PagePosition.CENTER : PagePosition.TRANSITIONING;
        }
    }

    @Override
    public final void transformPage(View view, float position) {
        TransitionAnimator controller = this.controller;
        // Tags are cast to String, so a non-String tag throws. TextUtils.equals treats two nulls
        // as equal, so an untagged page matches an untagged container.
        if (TextUtils.equals((String) view.getTag(), this.tag)) {
            switch(positionOf(position)) {
            case CENTER:
                view.setTranslationX(0.0F);
                break;
            case FULL_LEFT:
            case FULL_RIGHT:
                // Moves the page by one full width in the direction of its offset: a width of 400
                // at position -1 gives -400.
                view.setTranslationX((int)((float)view.getWidth() * (position < 0.0F ? -1.0F : 1.0F)));
                break;
            case TRANSITIONING:
                view.setTranslationX(0.0F);
                break;
            default:
                return;
            }

            view.setAlpha(0.0F);
            controller.playResetAnimations(new HideViewListener(this, 1));
        } else if (TextUtils.equals((String) view.getTag(), this.secondaryTag)) {
            view.setAlpha(1.0F);
            // The value 0 is View.VISIBLE.
            view.setVisibility(0);
            switch(positionOf(position)) {
            case CENTER:
                view.setTranslationX(0.0F);
                break;
            case FULL_LEFT:
            case FULL_RIGHT:
                view.setTranslationX(0.0F);
                break;
            case TRANSITIONING:
                // A transitioning secondary page has its scroll reset rather than its translation.
                view.setScrollX(0);
                break;
            default:
                return;
            }

            controller.playResetAnimations(new HideViewListener(this, 0));
            CalendarItem listener = this.listener;
            if (listener != null) {
                view.addOnLayoutChangeListener(listener);
            }
        }
    }

    public DynamicPageTransformer(ViewGroup container, String secondaryTag, TransitionAnimator controller) {
        this.container = container;
        // The tag is read once here, so later changes to the container's tag are not picked up.
        this.tag = (String)this.container.getTag();
        this.secondaryTag = secondaryTag;
        this.controller = controller;
        this.listener = new CalendarItem();
    }
}
