package com.salesforce.chatter.network;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

/**
 * Handles server response to a speed test download request.
 *
 */
public final class DownloadCallback implements RestClient.AsyncRequestCallback {
    /**
     * Receives the parsed result through notifyResult.
     */
    public final BandwidthTester tester;

    /**
     * Taken just before the request is sent. The end time is read when the callback fires, so it
     * includes server time.
     */
    public final long startTime;

    public final BandwidthRequestCallback callback;

    /**
     * Constructs a new callback instance.
     *
     * @param tester            Bandwidth tester responsible for handling this result.
     * @param startTime         Start time in milliseconds.
     * @param callback          Callback that will be invoked when this response has been parsed.
     */
    public DownloadCallback(final BandwidthTester tester,
                            final long startTime,
                            final BandwidthRequestCallback callback) {
        this.tester = tester;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onError(final Exception ex) {
        // Passes a null response, which makes notifyResult build the failure SpeedResult.
        this.tester.notifyResult(TestType.Download, this.startTime,
                System.currentTimeMillis(), null, null, this.callback);
    }

    @Override
    public void onSuccess(final RestRequest request, final RestResponse response) {
        this.tester.notifyResult(TestType.Download, this.startTime,
                System.currentTimeMillis(), request, response, this.callback);
    }
}
