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
 * UI element for displaying bandwidth test content.
 * Should be a RelativeLayout.
 */
public class BandwidthTestView extends RelativeLayout {

    public ProgressBar progressBar;

    /**
     * Initialize the view.
     */
    @Override
    public final void onFinishInflate() {
        // The child views come from the inflated XML and only exist once inflation finishes, so
        // progressBar is null until this runs.
        super.onFinishInflate();
        progressBar = (ProgressBar) findViewById(R.id.bandwidth_progress);
    }

    /**
     Create instance from an inflated interface XML
     */
    public BandwidthTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Show the result of bandwidth test.
     *
     * @param hasBandwidthProblem indicates if bandwidth is low
     */
    public final void showResult(boolean hasBandwidthProblem) {

        Context context = getContext();
        // Looked up again so the bar is found even if showResult runs before onFinishInflate has
        // set the field.
        progressBar = (ProgressBar) findViewById(R.id.bandwidth_progress);
        Button button = (Button) findViewById(R.id.button_test_bandwidth);
        TextView additionalInfo = (TextView)findViewById(R.id.network_test_additional_info);

        // A problem shows the suggestion text; success hides it and rewrites the summary, so the
        // summary keeps its old text after a failed run.
        if (hasBandwidthProblem) {
            additionalInfo.setVisibility(View.VISIBLE);
            additionalInfo.setText(context.getString(R.string.network_test_negative_suggestion, context.getString(R.string.company_name)));
        } else {
            additionalInfo.setVisibility(View.GONE);
            TextView m = (TextView) findViewById(R.id.network_test__summary);
            m.setText(context.getString(R.string.network_test_positive_result));
        }


        // The button is re-enabled under the retry label and the progress bar hidden, letting the
        // user start another test.
        button.setText(context.getText(R.string.network_test_again_button));
        button.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Show an error message if the test failed.
     */
    public final void showError() {
        TextView summary = (TextView) findViewById(R.id.network_test__summary);

        // The stat labels go back to their plain captions so no partial results stay on screen
        // next to the error summary.
        showTestLabels();
        summary.setText(getContext().getText(R.string.network_test_error_result));
    }

    /**
     * Show the labels for ping, download, and upload stats.
     */
    public final void showTestLabels() {
        Context context = getContext();

        TextView ping = (TextView) findViewById(R.id.network_test__ping);
        TextView download = (TextView) findViewById(R.id.network_test__download);
        TextView upload = (TextView) findViewById(R.id.network_test__upload);

        ping.setText(context.getText(R.string.network_test_ping));
        download.setText(context.getText(R.string.network_test_download));
        upload.setText(context.getText(R.string.network_test_upload));
    }

    /**
     * @param value [String] Download result to show on UI.
     */
    public final void setDownloadResult(String value) {
        Context context = getContext();
        TextView download = (TextView) findViewById(R.id.network_test__download);
        // The resource must hold one format placeholder, which the value fills; extra placeholders
        // would make String.format throw.
        String downloadString = context.getText(R.string.network_test_download_result).toString();
        download.setText(String.format(downloadString, value));
    }

    /**
     * @param value [String] Upload result to show on UI.
     */
    public final void setUploadResult(String value) {
        Context context = getContext();
        TextView upload = (TextView) findViewById(R.id.network_test__upload);
        String uploadString = context.getText(R.string.network_test_upload_result).toString();
        upload.setText(String.format(uploadString, value));
    }

    /**
     * Update progress bar.
     */
    public final void addProgress() {
        // Each call adds one step, so callers should set the maximum to the number of steps they
        // will report.
        this.progressBar.incrementProgressBy(1);
    }

    /**
     * Set the maximum for the progress bar.
     */
    public void setProgresBarMax(int max) {
        // Needs onFinishInflate to have run first, since progressBar is null until then.
        this.progressBar.setMax(max);
    }
}
