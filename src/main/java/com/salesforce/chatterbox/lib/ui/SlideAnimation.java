/*
 * Animates a view's layout height between zero and a target by rewriting its LayoutParams on each
 * frame, and toggle alternates the direction.
 */
package com.salesforce.chatterbox.lib.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A simple slide animation from a view to a height.
 */
public class SlideAnimation extends Animation {
	
    private View mView;
    private ViewGroup.LayoutParams mLayoutParams;
    private int mEndHeight;
    
    private boolean isOpen = false;
    
	public SlideAnimation(View view, int duration, int targetHeight) {
		
		setDuration(duration);
        mView = view;
        mEndHeight = targetHeight;
        mLayoutParams = view.getLayoutParams();
    }
	
	public void toggle() {
	    // The direction flips before the restart, so the first toggle opens the view.
	    isOpen = !isOpen;

	    reset();
        mView.startAnimation(this);
        mView.requestLayout();
    }

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		super.applyTransformation(interpolatedTime, transformation);
		
		// Before the end the height scales linearly: with a target of 200 at time 0.25, opening
		// gives 50 and closing gives 150. At the end an open view gets MATCH_PARENT instead of the
		// target, and a closed one gets 0.
		if(interpolatedTime < 1.0f){
                
                if (isOpen) {
                    mLayoutParams.height = (int)(mEndHeight * interpolatedTime);
                } else {
                    mLayoutParams.height = (int)(mEndHeight * (1 - interpolatedTime));
                }

            } else {
                if (isOpen) {
                    mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    mLayoutParams.height = 0;
                }
            }
			mView.requestLayout();
	}
    /**
     * Collapses without animating and sets the state closed, so the next toggle opens.
     */
    public void collapseImmediate() {
        isOpen = false;
        mLayoutParams.height = 0;
        mView.requestLayout();
    }
}
