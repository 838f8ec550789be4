/*
 * Shows the states of a bandwidth test panel by finding child views of its inflated layout by id
 * and setting their text, visibility and enabled state. onFinishInflate caches the progress bar
 * once the children exist. showResult fills in the speed or failure text, re-enables the test
 * button as a rerun button and hides the bar. showErrorState resets the header texts through
 * setLabels and then puts the failure message on the download label. setProgresBarMax needs
 * progressBar to be set already.
 */
package com.salesforce.chatter.network;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.chatter.R;

/**
 * Custom view to support bandwidth checks.
 *
 */
public class BandwidthCheckView extends RelativeLayout {

    /**
     * Null until onFinishInflate or showResult has looked it up by id.
     */
    public ProgressBar progressBar;

    public BandwidthCheckView(final Context context,
                              final AttributeSet attributes) {
        super(context, attributes);
    }

    public final void showErrorState() {
        final TextView downloadStatus = this.findViewById(R.id.bandwidth_download_label);
        this.setLabels();
        downloadStatus.setText(
                this.getContext().getText(R.string.bandwidthCheckDownloadTestFailed));
    }

    public final void showResult(final boolean success) {
        final Context context = this.getContext();
        this.progressBar = this.findViewById(R.id.bandwidth_progress);
        final Button testButton = this.findViewById(R.id.bandwidth_test_button);
        final TextView downloadStatus = this.findViewById(R.id.bandwidth_download_speed);
        // On success the speed line is made visible with the formatted result text. On failure it
        // is set to GONE so it takes no space, and the short failure message goes on the label
        // above it instead.
        if (success) {
            downloadStatus.setVisibility(View.VISIBLE);
            downloadStatus.setText(context.getString(R.string.bandwidthCheckDownloadResult,
                    context.getString(R.string.titleName)));
        } else {
            downloadStatus.setVisibility(View.GONE);
            final TextView downloadStatusLabel = this.findViewById(R.id.bandwidth_download_label);
            downloadStatusLabel.setText(context.getString(R.string.bandwidthCheckDownloadTestFailedShort));
        }
        // Both outcomes end the same way: the button offers a rerun and is enabled, and the
        // progress bar disappears.
        testButton.setText(context.getText(R.string.bandwidthCheckRerun));
        testButton.setEnabled(true);
        this.progressBar.setVisibility(View.GONE);
    }

    public final void setLabels() {
        final Context context = this.getContext();
        final TextView header = this.findViewById(R.id.blueBarText);
        final TextView description = this.findViewById(R.id.bandwidth_check_description);
        final TextView moreInfo = this.findViewById(R.id.bandwidth_check_more_info_text);
        header.setText(context.getText(R.string.bandwidthCheckTitle));
        description.setText(context.getText(R.string.bandwidthCheckDescription));
        moreInfo.setText(context.getText(R.string.bandwidthCheckMoreInfo));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only after inflation finishes, so this lookup cannot
        // happen in the constructor.
        this.progressBar = this.findViewById(R.id.bandwidth_progress);
    }

    public void setProgresBarMax(final int maxProgress) {
        // Throws NullPointerException if called before progressBar has been assigned.
        this.progressBar.setMax(maxProgress);
    }

}
