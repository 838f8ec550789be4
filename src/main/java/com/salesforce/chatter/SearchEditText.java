package com.salesforce.chatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.salesforce.chatter.screen.ISearchScreen;

/**
 * The tablet header's search field. Its run-search button sits at its end, shown while the typed
 * term is long enough to search (ChatterBar decides); a tap on it runs the search of the screen.
 */
public class SearchEditText extends EditText {

    private final Drawable runSearchButton;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        runSearchButton = context.getResources().getDrawable(android.R.drawable.ic_menu_search, context.getTheme());
        runSearchButton.setBounds(0, 0, runSearchButton.getIntrinsicWidth(), runSearchButton.getIntrinsicHeight());
    }

    public void showHideRunSearchButton(boolean show) {
        final Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? runSearchButton : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()
                && getContext() instanceof ISearchScreen) {
            ((ISearchScreen) getContext()).onRunSearchClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
