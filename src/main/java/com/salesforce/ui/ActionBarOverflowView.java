/*
 * Shows a list of actions as a frameless dialog anchored to the bottom of the screen. The list
 * slides in when the view is built and slides out before the dialog closes. The caller must hand
 * over the adapter with setAdapter before the view is built, because onCreateView binds it to the
 * list at that point. A tap on the backdrop, a tap on the close row and the back key all go
 * through hide. The slide-out animation then calls onAnimationEnd, which dismisses the dialog and
 * tells the host FeedListScreen to show its action bar again.
 */
package com.salesforce.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.FeedListScreen;
import com.salesforce.ui.adapter.ActionBarOverflowAdapter;

public class ActionBarOverflowView extends DialogFragment implements View.OnClickListener, Animation.AnimationListener {

    ActionBarOverflowAdapter adapter;
    private ListView listView;
    private Animation showAnimation;
    private Animation hideAnimation;

    public ActionBarOverflowView() {
        // STYLE_NO_FRAME draws no dialog frame, so the inflated layout alone draws everything on
        // screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionBarOverflow);
    }

    public void setAdapter(ActionBarOverflowAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.actionbar_overflow_layout, container, false);

        View layout = dialog.findViewById(R.id.action_bar_overflow);
        // Clicks on the layout around the list hide the menu in the same way as the close row.
        layout.setOnClickListener(this);

        // Setup ListView
        listView = (ListView) dialog.findViewById(R.id.action_bar_overflow_list);
        listView.setAdapter(adapter);
        setListViewAndDialogWidth(dialog, listView);

        // Setup close button
        setupCloseButton(dialog);

        setListViewHeight(listView);
        setLocation(getDialog());
        setupAnimations();
        listView.startAnimation(showAnimation);

        // The back key is consumed and sent to hide, so the dialog waits for the slide-out instead
        // of closing at once; other keys are not consumed.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean firedEvent = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        hide();
                        firedEvent = true;
                        break;
                }
                return firedEvent;
            }
        });

        return dialog;
    }

    // Set overflow menu location in dialog
    void setLocation(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Bottom gravity pins the dialog window to the lower edge of the screen.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    // Set the dialog and listview width
    private void setListViewAndDialogWidth(View dialog, ListView listView) {
        Point size = getScreenSize();
        // The root view takes the full screen size so that its clickable area covers the display;
        // the list is capped at the menu's maximum width, for example 400px on a 1080px-wide
        // screen.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(size.x, size.y);
        dialog.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams listViewLayoutParams = listView.getLayoutParams();
        int maxWidthActionBarOverflowMenu = getResources().getDimensionPixelSize(R.dimen.max_width_action_bar_overflow_menu);
        listViewLayoutParams.width = Math.min(maxWidthActionBarOverflowMenu, size.x);
        listView.setLayoutParams(listViewLayoutParams);
    }

    private Point getScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    void setupAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionbar_overflow_slide_in);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionbar_overflow_slide_out);
        hideAnimation.setAnimationListener(this);
    }

    void setupCloseButton(View dialog) {
        TextView overflowClose = (TextView) dialog.findViewById(R.id.action_bar_overflow_close);
        overflowClose.setOnClickListener(this);
    }

    void setListViewHeight(ListView listView) {
        int listViewPaddingTop = listView.getPaddingTop();

        // The platform navigation bar height is looked up by name; the id is 0 when no such
        // dimension exists, and then the full display height is used.
        int navBarHeightId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int screenHeight = getScreenSize().y;
        if (navBarHeightId > 0) {
            screenHeight -= getResources().getDimensionPixelSize(navBarHeightId);
        }

        int actionCount = listView.getAdapter() == null ? 0 : listView.getAdapter().getCount();
        // One row is a footer height plus a thin border, and the close row is counted at that same
        // height.
        int listRowHeight = getResources().getDimensionPixelSize(R.dimen.height_footer)
                + getResources().getDimensionPixelSize(R.dimen.border_width_thin);
        int closeRowHeight = listRowHeight;
        int listRowHalfHeight = listRowHeight / 2;

        // Calculate number of fully viewable listRows given the top ActionBar height,
        // height before overflow starts, and the close button height
        TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        int topActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        int heightOverflowStart = getResources().getDimensionPixelSize(R.dimen.height_overflow_start);
        // Amount of height available to the ListView
        int maxHeight = screenHeight - topActionBarHeight - heightOverflowStart - closeRowHeight - listViewPaddingTop;
        int maxRow = maxHeight / listRowHeight;

        // if full height is bigger than the list view, snugly fit the list without close row
        if (maxRow >= actionCount) {
            // With 5 actions and 100px rows the height is 5 full rows plus padding, so every row
            // shows whole.
            setLayoutParametersHeight(listView, actionCount * listRowHeight + listViewPaddingTop);
            // List view will need to scroll
        } else {
            // With 20 actions and maxHeight 1440, 40px is left over, which is less than the 50px
            // half row, so the list gets 13 rows, a half row and padding, 1360px in total; a
            // maxHeight of 1460 would leave 60px and give 14 rows plus a half, 1460px.
            int remainingSpace = maxHeight - maxRow * listRowHeight;
            // If there's more than half a row leftover show a half listrow at bottom indicating need to scroll
            if (remainingSpace >= listRowHalfHeight) {
                setLayoutParametersHeight(listView, maxRow * listRowHeight + listRowHalfHeight + listViewPaddingTop);
            } else {
                // Just show all full listrows and don't show half of a row
                setLayoutParametersHeight(listView, (maxRow - 1) * listRowHeight + listRowHalfHeight + listViewPaddingTop);
            }
        }
    }

    void setLayoutParametersHeight(ListView listView, int height) {
        ViewGroup.LayoutParams newLayoutParams = listView.getLayoutParams();
        newLayoutParams.height = height;
        listView.setLayoutParams(newLayoutParams);
    }

    @Override
	public void onClick(View v) {
		hide();
	}

	public void hide() {
		// Nothing animates when the fragment isn't visible, for example before it is shown or
		// after it has been dismissed.
		if (isVisible()) {
            listView.startAnimation(hideAnimation);
        }
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The dialog closes only after the slide-out finishes, so the user sees the animation; the
		// cast fails unless the host activity is a FeedListScreen.
		if (hideAnimation.equals(animation)) {
            listView.setAdapter(listView.getAdapter());
            // Show the parent's action bar again
            ((FeedListScreen) getActivity()).showActionBar();
            dismiss();
        }
	}

	@Override
	public void onAnimationRepeat(Animation animation) { }

	@Override
	public void onAnimationStart(Animation animation) { }

    /**
     * Adds the fragment and commits in one step and returns the commit id; commitAllowingStateLoss
     * lets the menu open even after the activity has saved its state, at the cost that the add may
     * not be restored.
     */
    int showWhileAllowingStateLoss(FragmentTransaction transaction, String fragmentTag) {
        transaction.add(this, fragmentTag);
        return transaction.commitAllowingStateLoss();
    }

}
