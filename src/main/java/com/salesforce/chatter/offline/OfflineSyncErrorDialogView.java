package com.salesforce.chatter.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.salesforce.chatter.R;

/**
 * Custom view for the sync error dialog lightbox.
 */
public class OfflineSyncErrorDialogView extends OfflineSyncDialogView {

    /**
     * Constructor.
     * @param context context
     */
    public OfflineSyncErrorDialogView(Context context) {
        super(context);
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     */
    public OfflineSyncErrorDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     * @param defStyle default style
     */
    public OfflineSyncErrorDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.offline_sync_error_dialog, this, true);
        // Set after inflation, but before onFinishInflate reads it to build the header.
        mTitleId = R.string.offline_sync_error;
    }
}
