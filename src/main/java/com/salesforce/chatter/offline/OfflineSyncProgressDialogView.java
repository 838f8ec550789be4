/*
 * Inflates the offline-sync progress layout into this view and drives its progress bar from step
 * counts. init() adds the layout's children, and onFinishInflate() then looks up the bar that
 * setProgress() updates.
 */
package com.salesforce.chatter.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import com.salesforce.chatter.R;

/**
 * {@link OfflineSyncDialogView} implementation, for progress dialog.
 */
public class OfflineSyncProgressDialogView extends OfflineSyncDialogView {

    protected ProgressBar mProgressBar;

    public OfflineSyncProgressDialogView(Context context) {
        super(context);
    }

    public OfflineSyncProgressDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfflineSyncProgressDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing this as root with attachToRoot true adds the layout's children directly to this
        // view rather than returning a separate view.
        layoutInflater.inflate(R.layout.offline_sync_progress_dialog, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // setProgress() relies on this lookup having run, since it is the only place the bar is
        // assigned.
        mProgressBar = (ProgressBar) findViewById(R.id.offlinesync_progressbar);
    }

    /**
     * Updates the progressbar.
     */
    public void setProgress(int stepNumber, int stepTotal) {
        // Shows stepNumber out of stepTotal, so step 3 of 10 fills the bar to 30%.
        mProgressBar.setProgress(stepNumber);
        mProgressBar.setMax(stepTotal);
    }
}
