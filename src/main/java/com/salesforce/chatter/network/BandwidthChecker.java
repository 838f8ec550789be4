package com.salesforce.chatter.network;

/**
 * Performs bandwidth tests to the SFDC APIs.
 *
 */
public interface BandwidthChecker {
    /**
     * Performs a download test from the SFDC APIs.
     *
     * @param payloadSize Size of the payload.
     * @param callback    Invoked when the request completes, or fails.
     */
    public void beginDownloadTest(final int payloadSize, final BandwidthRequestCallback callback);

    /**
     * Performs an upload test to the SFDC APIs.
     *
     * @param payload  Payload to be uploaded.
     * @param callback Invoked when the request completes, or fails.
     */
    public void beginUploadTest(final String payload, final BandwidthRequestCallback callback);

    /**
     * Sends a minimal request to test the roundtrip time of the request.
     *
     * @param callback Invoked when the response is received.
     */
    public void pingTest(final BandwidthRequestCallback callback);
}
