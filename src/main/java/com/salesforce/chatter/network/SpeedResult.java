package com.salesforce.chatter.network;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import app.log.AppLogger;

import java.io.IOException;
import java.security.InvalidParameterException;

/**
 * The result of a speed test.
 *
 */
public final class SpeedResult {

    /** Whether or not the request succeeded. */
    public final boolean succeeded;

    /** The test type. */
    public final TestType type;

    /** The test start time. */
    public final long startMillis;

    /** The test end time. */
    public final long endMillis;

    /** The length of the test. */
    public final float elapsedSeconds;

    /** A summary of the results. */
    public final String summary;

    /** Network speed in Mbps */
    public final double mbps;

    /** Volume of data used in this test. */
    public long bytes;

    /**
     * Constructs a new speed test result.
     *
     * @param type          The test type.
     * @param startMillis   Start time of the test in milliseconds.
     * @param endMillis     End time of the test in milliseconds.
     * @param request       The resource being tested.
     * @param response      Server response to the request.
     */
    public SpeedResult(final TestType type,
                       final long startMillis,
                       final long endMillis,
                       final RestRequest request,
                       final RestResponse response) {
        // Success requires a 200 or 201 status and a byte count read without an IOException.
        final int statusCode = response.a.code();
        boolean succeeded = false;
        final boolean statusOk = (statusCode == 201 || statusCode == 200);
        this.type = type;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // Despite its name this is milliseconds, with no division by 1000, unlike the error
        // constructor.
        this.elapsedSeconds = (float)((double) endMillis - startMillis);
        long bytes = 0;
        String summary;

        try {
            switch (type) {
                case Download:
                    // Reads the whole response body to count its bytes, and can throw IOException.
                    bytes = response.a().length;
                    summary = SpeedResult.formatSpeed(bytes, this.elapsedSeconds);
                    break;
                case Upload:
                    bytes = request.d.contentLength();
                    summary = SpeedResult.formatSpeed(bytes, this.elapsedSeconds);
                    break;
                case Ping:
                    // For ping the summary is the round-trip time in milliseconds.
                    summary = String.valueOf(endMillis - startMillis);
                    break;
                default:
                    throw new InvalidParameterException(
                            "Unsupported enum type" + type.name());
            }
            // Only a fully evaluated response counts as a success
            succeeded = statusOk;
        } catch (final IOException e) {
            AppLogger.logExceptionToFile("Not able to get number of bytes, response string and speed calculation:",e);
            // On a read failure the result is not successful and reports 0 bytes, so mbps becomes
            // 0.
            bytes = 0;
            summary = "";
        }
        this.succeeded = succeeded;
        this.bytes = bytes;
        this.summary = summary;
        //Get the value in bytes and convert it to Mbps
        this.mbps = ((float) (((float)this.bytes * 8d) / (this.elapsedSeconds / 1000d))) / (1024d * 1024d);
    }

    /**
     * Constructor in order to initiate error case
     */
    public SpeedResult(final TestType type,
                       final long startMillis,
                       final long endMillis) {
        // Used when there is no response. bytes stays 0, and elapsedSeconds here really is
        // seconds.
        this.succeeded = false;
        this.type = type;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.elapsedSeconds = (float)(((double) endMillis - startMillis)/1000d);
        this.summary = "bps";
        this.mbps = 0d;
    }

    /**
     * Categorizes an speed based on it's volume and time to completion.
     *
     * @param bytes    Length of the entity that was transferred.
     * @param duration Time in milliseconds the transfer took.
     * @return A speed category.
     */
    public static SpeedCategory categorize(final float bytes,
                                           final float duration) {
        // Bits per second, with the duration in ms. For example, 64 KB in 500 ms gives 1,048,576
        // bps, which is Average.
        final float rate = (float) (((bytes * 8d) / (duration / 1000d)));
        if (rate < 512 * 1024) {
            return SpeedCategory.Slow;
        } else if (rate < 2048 * 1024) {
            return SpeedCategory.Average;
        } else {
            return SpeedCategory.Fast;
        }
    }

    /**
     * Formats a bytes / duration into a string.
     *
     * @param bytes    Length of the entity that was transferred.
     * @param duration Time in milliseconds the transfer took.
     * @return A speed string.
     */
    public static String formatSpeed(final float bytes, final float duration) {
        // Holds bits per second despite its name. With 1024 steps, 131072 bytes in 1000 ms gives
        // "1.00 Mbps".
        double bytesPerSecond = (float) ((bytes * 8d) / (duration / 1000d));
        String label;
        if (bytesPerSecond < 1024d) {
            label = "bps";
        } else if (bytesPerSecond >= 1024d && bytesPerSecond < 1024d * 1024d) {
            bytesPerSecond /= 1024d;
            label = "Kbps";
        } else if (bytesPerSecond >= 1024d * 1024d
                && bytesPerSecond < 1024d * 1024d * 1024d) {
            bytesPerSecond /= 1024d * 1024d;
            label = "Mbps";
        } else {
            bytesPerSecond /= 1024d * 1024d * 1024d;
            label = "Gbps";
        }
        // Uses the default locale, so the decimal separator can differ between devices.
        return String.format("%.2f %s", bytesPerSecond, label);
    }
}
