package com.salesforce.chatter.network;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

/**
 * Handles server response to a ping test request.
 *
 */
public final class PingCallback implements RestClient.AsyncRequestCallback {
    /**
     * Ping results use only the elapsed time; a one-byte download is requested.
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
    public PingCallback(final BandwidthTester tester,
                        final long startTime,
                        final BandwidthRequestCallback callback) {
        this.tester = tester;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onError(final Exception ex) {
        // A null response produces a failed ping result.
        this.tester.notifyResult(TestType.Ping, this.startTime,
                System.currentTimeMillis(), null, null, this.callback);
    }

    @Override
    public void onSuccess(final RestRequest request, final RestResponse response) {
        // The summary will be the round-trip time in milliseconds.
        this.tester.notifyResult(TestType.Ping, this.startTime,
                System.currentTimeMillis(), request, response, this.callback);
    }
}
