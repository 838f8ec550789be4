package com.salesforce.android.uicommon.halfsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The header row of a half sheet: its title, and a small spinner shown while the sheet's content
 * loads.
 */
public class HalfSheetHeader extends LinearLayout {

    private final TextView title;
    private final ProgressBar progressSpinner;

    public HalfSheetHeader(Context context) {
        this(context, null);
    }

    public HalfSheetHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context, attrs);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressSpinner = new ProgressBar(context);
        progressSpinner.setIndeterminate(true);
        progressSpinner.setVisibility(View.GONE);
        addView(progressSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setProgressSpinnerVisible(boolean visible) {
        progressSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
