/*
 * Wraps another scroll listener and slides a fragment's container, the parent of the fragment's
 * view, in or out as the list scrolls. It slides down when the list is at the top and slides up,
 * then hides, once the first visible item is at index 3 or later. The animating flag, set by the
 * animation listeners, blocks a new animation while one is running. Every scroll event is passed
 * on to the wrapped listener whatever the animation does.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.salesforce.chatterbox.lib.R;

public class AnimatedScrollListener implements OnScrollListener {

	/**
	 * True while an animation plays. When the constructor gets shouldAnimate false, it is set true
	 * with no animation running, so no listener ever clears it and no animation ever starts.
	 */
	private boolean animating;
	private Animation slideUp;
	private Animation slideDown;
	
	private Fragment fragment;
	private View container;
	private OnScrollListener scrollListener;
	
	public AnimatedScrollListener(Fragment f, OnScrollListener l, boolean shouldAnimate) {
		this.fragment = f;
		this.scrollListener = l;
		// The fragment may have no view yet, so container can stay null here. shouldAnimate tries
		// again on each scroll.
		setContainer();	
		
		if (!shouldAnimate) {
			this.animating = true;
		}

		// The animations are loaded only when the fragment is attached to an activity.
		Activity a = f.getActivity();
		if (a != null) {
			this.slideDown = AnimationUtils.loadAnimation(a, R.anim.cb__slide_down);
			this.slideDown.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					animating = false;
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationStart(Animation animation) {
					// The container is made visible at the start of the slide down so that the
					// slide can be seen. The slide up hides it only at the end.
					container.setVisibility(View.VISIBLE);
					animating = true;
				}
			});
			
			this.slideUp = AnimationUtils.loadAnimation(a, R.anim.cb__slide_up);
			this.slideUp.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					animating = false;
					container.setVisibility(View.GONE);
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationStart(Animation animation) {
					animating = true;
				}
			});
		}
	}
	
	private void animateToVisibility(boolean shouldBeVisible) {
		// The start listeners set the flag back to true once the animation actually begins.
		this.animating = false;
		
		if (shouldBeVisible) {
			slide(this.slideDown);
		} else {	
			slide(this.slideUp);
		}
	}
	
	private void slide(Animation slide) {
		container.startAnimation(slide);
	}
	
	private boolean shouldAnimate(boolean desiredVisibility) {
		setContainer();
		boolean requiresAnimation = false;
		
		if (container != null) {
			boolean visible = container.getVisibility() == View.VISIBLE;
			// An animation is needed only when none is running and the current visibility differs
			// from the one wanted. For example, a GONE container with visibility wanted and no
			// animation running gives true. A null container always gives false.
			requiresAnimation = animating || visible == desiredVisibility ? false : true;
		}
		
		return requiresAnimation;
	}
	
	private void setContainer() {
		if (container == null) {
			View v = fragment.getView();
			if (v != null) {
				container = (View) v.getParent();
			}
		}
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (animating == false) {
			// Showing needs a non-empty list scrolled to item 0. Hiding needs firstVisibleItem of
			// 3 or more, so items 1 and 2 are a band where visibility is left as it is.
			if (totalItemCount > 0 && firstVisibleItem == 0 && shouldAnimate(true)) {
				// scrolled to top and we want the element visible
				animateToVisibility(true);
			} else if (firstVisibleItem > 2 && shouldAnimate(false)) {
				// scrolled far enough to get animation
				animateToVisibility(false);
			}
		}
		
		scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		scrollListener.onScrollStateChanged(view, scrollState);
	}

}
