package com.salesforce.chatter.network;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

/**
 * Handles server response to a speed test upload request.
 *
 */
public final class UploadCallback implements RestClient.AsyncRequestCallback {
    /**
     * Same flow as DownloadCallback, but the byte count comes from the request body.
     */
    public final BandwidthTester tester;
    public final long startTime;
    public final BandwidthRequestCallback callback;

    /**
     * Constructs a new callback instance.
     *
     * @param tester            Bandwidth tester responsible for handling this result.
     * @param startTime         Start time in milliseconds.
     * @param callback          Callback that will be invoked when this response has been parsed.
     */
    public UploadCallback(final BandwidthTester tester,
                          final long startTime,
                          final BandwidthRequestCallback callback) {
        this.tester = tester;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onError(final Exception ex) {
        // A null response produces a failed result with 0 Mbps.
        this.tester.notifyResult(TestType.Upload, this.startTime,
                System.currentTimeMillis(), null, null, this.callback);
    }

    @Override
    public void onSuccess(final RestRequest request, final RestResponse response) {
        // The upload size is read from the request's content length.
        this.tester.notifyResult(TestType.Upload, this.startTime,
                System.currentTimeMillis(), request, response, this.callback);
    }
}
