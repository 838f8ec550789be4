/*
 * Hosts the feed home layout and can replay the show animation of its action bar row while that
 * row is hidden. The row is looked up only when the view attaches to a window, so
 * startActionBarAnimation does nothing before then.
 */
package com.salesforce.chatter.feedsdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.salesforce.nativeactionbar.ActionBarOverflow;
import com.salesforce.nativeactionbar.ActionBarRowLayout;

public class FeedHomeFragmentView extends RelativeLayout {

    public ActionBarRowLayout actionBarRowLayout;
    public DialogFragment lowerActionBarOverflow;

    public FeedHomeFragmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void startActionBarAnimation() {
        if (actionBarRowLayout != null && actionBarRowLayout.getVisibility() == View.GONE) {
            ActionBarRowLayout row = actionBarRowLayout;
            // The row must be GONE, and its animator is fetched and started only when showAnimator
            // reports it is initialized.
            if (row.showAnimator.isInitialized()) {
                ((ValueAnimator) row.showAnimator.getValue()).start();
            }
        }
    }

    public ActionBarOverflow getLowerActionBarOverflowView() {
        // A null fragment returns null; a fragment that is not an ActionBarOverflow throws
        // ClassCastException.
        return (ActionBarOverflow) lowerActionBarOverflow;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        actionBarRowLayout = findViewById(R.id.feed_home_action_bar_layout);
    }

}
