/*
 * Animation listener that finishes hiding the navigation overflow view. When the animation ends it
 * detaches the view from the coordinator layout and clears its animation. It then sets the
 * container's final vertical translation and the separator's final alpha, and posts a collapsed
 * analytics event.
 */
package navigation.overflow;

import app.databinding.RecyclerBindingBase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.salesforce.easdk.impl.util.AnalyticsEvent;
import com.salesforce.easdk.impl.util.EventsNotifier;

public final class HideViewListener extends AnimatorListenerAdapter {
    public final CoordinatorLayout coordinatorLayout;
    public final float separatorEndOpacity;
    public final float translationEnd;
    public final NavigationOverflowView overflowView;

    public HideViewListener(NavigationOverflowView overflowView, CoordinatorLayout coordinatorLayout,
            float translationEnd, float separatorEndOpacity) {
        this.overflowView = overflowView;
        this.coordinatorLayout = coordinatorLayout;
        this.translationEnd = translationEnd;
        this.separatorEndOpacity = separatorEndOpacity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ViewGroup layout = this.coordinatorLayout;
        // Without a layout nothing happens at all, including the analytics event.
        if (layout != null) {
            NavigationOverflowView view = this.overflowView;
            layout.removeView(view);
            view.clearAnimation();
            RecyclerBindingBase binding = view.getBinding();
            // The end values come from the constructor, and the view keeps them after it is
            // detached.
            binding.container.setTranslationY(translationEnd);
            binding.separator.setAlpha(separatorEndOpacity);
            EventsNotifier.INSTANCE.notifyEvent(AnalyticsEvent.NavigationOverflowCollapsed);
        }
    }
}
