package com.salesforce.chatter.network;

/**
 * Receives the result of a bandwidth test.
 *
 */
public interface BandwidthRequestCallback {
    /**
     * Called for both successful and failed tests; check result.succeeded.
     */
    void onComplete(SpeedResult result);
}
