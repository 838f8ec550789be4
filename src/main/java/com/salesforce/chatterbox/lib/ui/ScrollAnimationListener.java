/*
 * Scroll listener that slides the fragment's parent view in when the list is scrolled back to its
 * first item, and out once the first visible item is past index 2. It forwards every scroll
 * callback to a FileListFragment. The animated view is found lazily from the fragment's view, and
 * both animations are loaded lazily from the fragment's activity with a
 * ScrollAnimationStateListener each (0 for show, 1 for hide). No new animation starts while
 * isAnimating is set; delegate and fragment must be assigned before scrolling.
 */
package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

public final class ScrollAnimationListener implements AbsListView.OnScrollListener {
	public FileListFragment delegate;
	public Fragment fragment;
	public Animation showAnimation;
	public Animation hideAnimation;
	public boolean isAnimating;

	/**
	 * Does nothing while the fragment has no activity, leaving the animations null, so a later
	 * scroll tries again.
	 */
	public final void loadAnimations() {
		FragmentActivity activity = this.fragment.getActivity();
		if (activity != null) {
			this.showAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
			this.showAnimation.setAnimationListener(new ScrollAnimationStateListener(this, 0));
			this.hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
			this.hideAnimation.setAnimationListener(new ScrollAnimationStateListener(this, 1));
		}
	}

	/**
	 * Parent of the fragment's view, cached after the first lookup; this is the view that slides.
	 */
	public View contentView;

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!isAnimating) {
			// Example: first visible index 0 shows the view, index 3 or more hides it, and indexes
			// 1 and 2 leave it as it is.
			if (totalItemCount > 0 && firstVisibleItem == 0) {
				/*
				 * Show
				 */
				if (contentView == null) {
					View fragmentView = this.fragment.getView();
					if (fragmentView != null) {
						contentView = (View) fragmentView.getParent();
					}
				}
				if (contentView != null) {
					boolean isVisible = (contentView.getVisibility() == View.VISIBLE);
					if (!isAnimating && !isVisible) {
						if (showAnimation == null) {
							loadAnimations();
						}
						isAnimating = false;
						contentView.startAnimation(showAnimation);
						// Forwards here because of the early return, so the delegate still sees
						// this scroll exactly once.
						delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
						return;
					}
				}
			}

			if (firstVisibleItem > 2) {
				/*
				 * Hide
				 */
				if (contentView == null) {
					View fragmentView = this.fragment.getView();
					if (fragmentView != null) {
						contentView = (View) fragmentView.getParent();
					}
				}
				if (contentView != null) {
					boolean isVisible = (contentView.getVisibility() == View.VISIBLE);
					if (!isAnimating && isVisible) {
						// Checks showAnimation, but loadAnimations fills both fields, so
						// hideAnimation is ready as well.
						if (showAnimation == null) {
							loadAnimations();
						}
						isAnimating = false;
						contentView.startAnimation(hideAnimation);
					}
				}
			}
		}

		// Reached on every path except the show branch above, so the delegate sees every scroll.
		delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		delegate.onScrollStateChanged(view, scrollState);
	}
}
