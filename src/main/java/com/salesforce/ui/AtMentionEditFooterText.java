/*
 * An at-mention text field for the footer area that pins its suggestion drop-down to a fixed size
 * and offset read from dimension resources. Each constructor stores the context, registers the
 * view as its own text watcher and loads the four dimensions. setDropdownLocation then applies
 * those dimensions, and resetFilter forwards to the adapter's filter reset.
 */
package com.salesforce.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.salesforce.chatter.AtMentionListAdapter;
import com.salesforce.chatter.R;

/**
 * Custom view to enable auto complete textview in footer region
 */

public class AtMentionEditFooterText extends AtMentionEditText {

    /**
     * Static and non-final, so a change here affects every instance.
     */
    protected static int MAX_ATMENTIONS_ALLOWED = 10;

    protected final String TAG = AtMentionEditFooterText.class.getSimpleName();

    private Context mContext;

    private int mDropDownHeight;
    private int mDropDownWidth;
    private int mDropDownHorizontalOffset;
    private int mDropDownVerticalOffset;

    public AtMentionEditFooterText(Context context) {
        super(context);
        mContext = context;
        addTextChangedListener(this);
        setDimensions();
    }

    public AtMentionEditFooterText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        addTextChangedListener(this);
        setDimensions();
    }

    public AtMentionEditFooterText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        addTextChangedListener(this);
        setDimensions();
    }

    private void setDimensions () {
        final Resources res = mContext.getResources();
        // getDimension returns pixels as a float; the cast truncates, so 120.6 becomes 120.
        mDropDownHeight = (int) res.getDimension(R.dimen.drop_down_height);
        mDropDownWidth = (int) res.getDimension(R.dimen.drop_down_width);
        mDropDownHorizontalOffset = (int) res.getDimension(R.dimen.drop_down_horizontal_offset);
        mDropDownVerticalOffset = (int) res.getDimension(R.dimen.drop_down_vertical_offset);
    }

    @Override
    protected void setDropdownLocation() {
        setDropDownHeight(mDropDownHeight);
        setDropDownWidth(mDropDownWidth);
        setDropDownHorizontalOffset(mDropDownHorizontalOffset);
        setDropDownVerticalOffset(mDropDownVerticalOffset);
    }

    /**
     * The adapter must be an AtMentionListAdapter; any other adapter type causes a
     * ClassCastException, and a null adapter causes a NullPointerException.
     */
    @Override
    public void resetFilter() {
        ((AtMentionListAdapter) getAdapter()).resetFilter();
    }
}
