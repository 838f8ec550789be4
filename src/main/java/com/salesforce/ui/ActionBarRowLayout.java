/*
 * Lays out a horizontal row of action buttons from a list of ActionBarItem and slides the row open
 * or shut by animating its height. addItems replaces all child views and inflates one button per
 * item, or four buttons plus an overflow button when more than five items arrive. Each button's
 * width comes from the display width, and the expand and collapse animators are then rebuilt from
 * the row's measured height. Clicks carry the item's list position in the view tag and pass it to
 * ActionBarHelper with the stored list. slideUp and slideDown use animators that only a call to
 * addItems with a non-null list creates.
 */
package com.salesforce.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ActionBarClickListener;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.mocha.data.ActionBarItem;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Custom view to hold a row of action items
 */

public class ActionBarRowLayout extends LinearLayout implements View.OnClickListener {
    private static final Logger LOGGER = LogFactory.getLogger(ActionBarRowLayout.class);
    private static final String TAG = ActionBarRowLayout.class.getSimpleName();

    private List<ActionBarItem> mActionBarItems;

    /**
     * Static, yet each instance's init rewrites these from resources, so all instances share the
     * most recently read values.
     */
    private static int MAX_WIDTH_ACTION_BAR_ITEM;
    private static int SLIDING_ANIMATION_TIME;

    /**
     * Cap on visible slots; with more items than this, the last slot becomes the overflow button.
     */
    static final int MAX_ITEMS = 5;
    private ValueAnimator expandAnimation, collapseAnimation;

    public ActionBarRowLayout(Context context) {
        super(context);
        init();
    }

    public ActionBarRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ActionBarRowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init () {
        final Resources res = getResources();
        MAX_WIDTH_ACTION_BAR_ITEM = res.getDimensionPixelSize(R.dimen.max_width_action_bar_item);
        SLIDING_ANIMATION_TIME = res.getInteger(R.integer.sliding_animation_time);

        setOrientation(HORIZONTAL);
    }

    /**
     * A null list empties the row and logs a warning but builds no animators, so those from an
     * earlier call, or none, remain. Example: seven items give buttons for positions 0 to 3 plus
     * one overflow view, five children in all.
     */
    public void addItems(@Nullable final List<ActionBarItem> actionBarItems) {
        mActionBarItems = actionBarItems;
        removeAllViews();

        if (actionBarItems == null) {
            LOGGER.logp(Level.WARNING, TAG, "addItems", "ActionBarItems was empty");
        } else {
            final int totalNumItems = actionBarItems.size();
            // Exactly five items still show as five buttons with no overflow.
            if (totalNumItems <= MAX_ITEMS) {
                for (int i = 0; i < totalNumItems; i++) {
                    addItem(actionBarItems, i, totalNumItems);
                }
            } else {
                // first 4 items are regular
                for (int i = 0; i < MAX_ITEMS - 1; i++) {
                    addItem(actionBarItems, i, totalNumItems);
                }
                // 5th, overflow button
                addView(getActionBarOverflowItemView());
            }

            // Expand must come first: it measures the row with its new children, and collapse
            // reads the measured height that this measure sets.
            expandAnimation = getExpandAnimation();
            collapseAnimation = getCollapseAnimation();
        }
    }

    /**
     * The total count, not the index, drives the width, so every button in one call gets the same
     * width; the index becomes the click tag.
     */
    private void addItem (List<ActionBarItem> actionBarItems, int i, int total) {
        final ActionBarItem item = actionBarItems.get(i);

        final View itemView = getActionBarRowItemView(total);

        final TextView itemTextView = (TextView) itemView.findViewById(R.id.actionbar_row_item_name);
        itemTextView.setText(item.label);

        setIcon(itemView, item);
        setOnCLickListener(itemView, i);

        addView(itemView);
    }

    /**
     * Leaves the animators untouched.
     */
    public void clearItems() {
        mActionBarItems = null;
        removeAllViews();
    }

    /**
     * A null or malformed color from ActionBarHelper falls back to the overflow background color.
     */
    private void setIcon(View itemView, ActionBarItem item) {
        final View itemBackground = itemView.findViewById(R.id.actionbar_row_item_background);
        final String color = ActionBarHelper.getColor(item.primaryColor);
        // ActionBarHelper.getColor yields a color string for Color.parseColor, or null, which
        // selects the overflow background color.
        if (color == null) {
            ((GradientDrawable) itemBackground.getBackground()).setColor(getResources().getColor(R.color.color_overflow_button_background));
        } else {
            ((GradientDrawable) itemBackground.getBackground()).setColor(Color.parseColor(color));
        }

        final SimpleDraweeView itemImage = (SimpleDraweeView) itemView.findViewById(R.id.actionbar_row_item_image);
        itemImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (item.iconUrl != null) {
            itemImage.setImageURI(Uri.parse(item.iconUrl));
        } else {
            // Clears any image so no icon is shown when the item has no URL.
            itemImage.setImageDrawable(null);
        }
    }

    private void setOnCLickListener(View itemView, int position) {
        itemView.setOnClickListener(this);
        // onClick reads this tag back as the index into mActionBarItems.
        itemView.setTag(position);
    }

    private View getActionBarRowItemView(int count) {
        // Inflated with no parent, so the layout params below are the only size the view gets; the
        // width is recomputed from the display on each call.
        final View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.actionbar_row_item, null);

        final int width = getWidthForItems(count, getWidthForAllItems());
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        itemLayout.setLayoutParams(params);
        return itemLayout;
    }

    private View getActionBarOverflowItemView () {
        final View overflowView = LayoutInflater.from(getContext()).inflate(R.layout.actionbar_row_overflow_item, null);

        // Sized as if five items were shown, which matches the regular buttons in the overflow
        // case.
        final int width = getWidthForItems(MAX_ITEMS, getWidthForAllItems());
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        overflowView.setLayoutParams(params);

        final View itemBackground = overflowView.findViewById(R.id.actionbar_row_overflow_background);
        ((GradientDrawable) itemBackground.getBackground()).setColor(
                getResources().getColor(R.color.color_overflow_button_background));

        return overflowView;
    }

    @VisibleForTesting
    /**
     * The following logic dictates how each button spans the width of the ActionBar, capped at the maximum item width
     * case #1 UPTO 5 equally distributed  ------------------- equally spread across items
     * case #2 MORE than 5 only show 5: 4 items and an overflow button ------------------- each gets a fifth of the width
     */
    int getWidthForItems(int count, int widthForAllItems) {
        // Zero returns 0 and avoids dividing by zero. Counts of five or more split the width into
        // fifths, and smaller counts split it evenly; both are capped at
        // MAX_WIDTH_ACTION_BAR_ITEM. Example: with 1080 pixels, eight items get 1080/5 = 216 each,
        // and three items get 360, unless the cap is lower. Integer division truncates, so 1000/3
        // gives 333.
        return count == 0 ? 0 : (count >= MAX_ITEMS ? Math.min(widthForAllItems / MAX_ITEMS, MAX_WIDTH_ACTION_BAR_ITEM) : (Math.min(widthForAllItems / count, MAX_WIDTH_ACTION_BAR_ITEM)));
    }

    @VisibleForTesting
    int getWidthForAllItems () {
        final DisplayMetrics metrics = new DisplayMetrics();
        final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // Full display width in pixels, not this view's own width.
        return metrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        // The tag unboxes to the position set in setOnCLickListener.
        final int position = (int) v.getTag();
        // The context must be an Activity that also implements ActionBarClickListener; otherwise
        // these casts throw ClassCastException.
        final Activity activity = (Activity) getContext();

        ActionBarHelper.handleActionClick(activity, mActionBarItems, position, (ActionBarClickListener) activity);
    }

    @VisibleForTesting
    List<ActionBarItem> getActionBarItems() {
        return mActionBarItems;
    }

    public void slideUp() {
        // if the row is not visible, expand it
        if (this.getVisibility() == View.GONE) {
            // Expand runs only from GONE, and collapse only from VISIBLE, so a repeated call while
            // already in that state does nothing.
            expandAnimation.start();
        }
    }

    public void slideDown() {
        // if the row is visible, collapse it
        if (this.getVisibility() == View.VISIBLE) {
            collapseAnimation.start();
        }
    }

    @VisibleForTesting
    ValueAnimator getExpandAnimation() {
        // measure the layout so we can get its full height
        measure(View.MeasureSpec.makeMeasureSpec(getWidthForAllItems(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The measure above uses the exact display width and an unspecified height, so this is the
        // row's natural height for its current children.
        final int end = getMeasuredHeight();
        final ValueAnimator anim = ValueAnimator.ofInt(0, end);
        // Test runs shorten the expand animation to 1 ms; collapse keeps the resource duration.
        if (ChatterApp.isTestRun) { // minimal duration in test runs
            anim.setDuration(1);
        } else {
            anim.setDuration(SLIDING_ANIMATION_TIME);
        }
        //update layout params every frame
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                final Integer animatedValue = (Integer) value.getAnimatedValue();
                final ViewGroup.LayoutParams newLayoutParams = getLayoutParams();
                // Setting the height every frame makes the parent relayout, which produces the
                // sliding effect.
                newLayoutParams.height = animatedValue;
                setLayoutParams(newLayoutParams);

                // this block of code makes it explicit that this view can only have visibility of View.GONE XOR View.VISIBLE
                if (animatedValue == 0) {
                    // The first frame, at height 0, switches the view from GONE to VISIBLE so the
                    // growth can be seen.
                    setVisibility(View.VISIBLE);
                }
            }
        });
        return anim;
    }

    @VisibleForTesting
    ValueAnimator getCollapseAnimation() {
        // The start height is the measured height at build time, set by the measure in
        // getExpandAnimation, not the height when the animation runs.
        final ValueAnimator anim = ValueAnimator.ofInt(this.getMeasuredHeight(), 0);
        anim.setDuration(SLIDING_ANIMATION_TIME);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                final Integer animatedValue = (Integer) value.getAnimatedValue();
                final ViewGroup.LayoutParams newLayoutParams = getLayoutParams();
                newLayoutParams.height = animatedValue;
                setLayoutParams(newLayoutParams);

                // this block of code makes it explicit that this view can only have visibility of View.GONE XOR View.VISIBLE
                if (animatedValue == 0) {
                    // Ending at 0 sets GONE, which is the state slideUp checks before it expands
                    // again.
                    setVisibility(View.GONE);
                }
            }
        });
        return anim;
    }
}
