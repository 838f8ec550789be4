package com.salesforce.chatter.network;

import com.salesforce.salesforceremoteapi.SalesforceRestRequest;
import com.salesforce.salesforceremoteapi.SalesforceRestResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.InvalidParameterException;

/**
 * Model class for the response of a bandwidth test.
 */
public class BandwidthTestResponse {
    /**
     * Ping round trip in milliseconds at or above which a connection counts as high latency.
     */
    public static int HIGH_LATENCY_PING = 500;

    /**
     * Units are powers of 1024 applied to bits, not decimal SI units.
     */
    private static long KBIT = 1024L;
    private static long MBIT = 1024L * KBIT;
    private static long GBIT = 1024L * MBIT;

    public enum BandwidthTestType { Ping, Upload, Download }

    public long bytes;
    public final boolean successful;
    public final BandwidthTestType bandwidthType;
    public final int httpStatusCode;
    public final long startTime;
    public final long endTime;
    public final float millis;
    public final String actualBandwidth;
    public final String responseString;
    public final float bandwidthInMbps;

    /**
     * constructs a test response
     * @param bandwidthType the test type
     * @param startTime  start time
     * @param endTime end time
     * @param request  request used to generate the response
     * @param response response from the request
     */
    public BandwidthTestResponse(BandwidthTestType bandwidthType,
                                 long startTime,
                                 long endTime,
                                 SalesforceRestRequest request,
                                 SalesforceRestResponse response) {

        // Http status code
        this.httpStatusCode = response.getStatusCode();

        boolean success;
        long tmpByteLen = 0;
        String tmpResponseStr = "";
        String tmpBandwidth = "";
        // Only 200 and 201 count as success; any other status, redirects included, marks the test
        // as failed.
        if (this.httpStatusCode != HttpURLConnection.HTTP_CREATED
            && this.httpStatusCode != HttpURLConnection.HTTP_OK) {
            success = false;
        } else {
            success = true;
        }
        this.bandwidthType = bandwidthType;
        this.startTime = startTime;
        this.endTime = endTime;
        // Duration comes from whole milliseconds; a zero duration makes the computed rates
        // infinite or NaN.
        this.millis = endTime - startTime;
        try {
            switch (bandwidthType) {
                case Download:
                    tmpByteLen = response.asBytes().length;
                    tmpResponseStr = response.asString();
                    tmpBandwidth = speedCalc(tmpByteLen, this.millis);
                    break;

                case Upload:
                    // Upload size is the request body length, not the response length.
                    tmpByteLen = request.getRequestEntity().getContentLength();
                    tmpBandwidth = speedCalc(tmpByteLen, this.millis);
                    break;

                case Ping:
                    tmpBandwidth = String.valueOf(endTime - startTime);
                    break;

                default:
                    throw new InvalidParameterException("Unsupported enum type" + bandwidthType.name());
            }
        } catch (IOException e) {
            tmpByteLen = 0; // set bps to 0
            success = false;
        }
        this.successful = success;
        // Byte length is 0 whenever an IOException happened, because tmpByteLen is reset in the
        // catch block.
        this.bytes = tmpByteLen;
        this.responseString = tmpResponseStr;
        this.actualBandwidth = tmpBandwidth;
        this.bandwidthInMbps = speedAsMbps(this.bytes, this.millis);
    }

    /**
     * constructs an empty response when the test was not succesful
     * @param bandwidthType type of test
     * @param startTime test start time
     * @param endTime test end time
     */
    public BandwidthTestResponse(BandwidthTestType bandwidthType,
                                 long startTime,
                                 long endTime) {
        // Leaves bytes at its default of 0. The duration is in milliseconds, as in the other
        // constructor.
        this.successful = false;
        this.bandwidthType = bandwidthType;
        this.httpStatusCode = HttpURLConnection.HTTP_FORBIDDEN;
        this.startTime = startTime;
        this.endTime = endTime;
        this.millis = endTime - startTime;
        this.actualBandwidth = "bps";
        this.responseString = "";
        this.bandwidthInMbps = 0;
    }

    /**
     * rawSpeed() calculates bits transferred per second
     *
     * @param bytes number of downloaded bytes
     * @param millis duration of download
     * @return bandwidth in bits per second
     */
    private static float rawSpeed(float bytes, float millis) {
        // Bits per second from a byte count and a millisecond duration. For example, 65536 bytes
        // in 500 ms gives 524288 bits over 0.5 s, which is 1048576 bps.
        float bits = bytes * 8;
        float s = millis / 1000;

        return bits / s;
    }

    /**
     * slowConnection() rudimentary classification of connection speed
     * @param bytes number of downloaded bytes
     * @param millis duration of download
     * @return Slow, Average or Fast depending on the measured bandwidth
     */
    public static SpeedCategory slowConnection(float bytes, float millis) {
        // Thresholds: below 0.5 Mbit/s (524288 bps) is Slow, below 2 Mbit/s (2097152 bps) is
        // Average, anything higher is Fast. This method never returns NotConnected.
        float bandwidth = rawSpeed(bytes, millis);
        final long hMbit = MBIT / 2;

        SpeedCategory what;
        if (bandwidth < hMbit) {
            what = SpeedCategory.Slow;
        } else if (bandwidth >= hMbit && bandwidth < 2 * MBIT) {
            what = SpeedCategory.Average;
        } else {
            what = SpeedCategory.Fast;
        }
        return what;
    }

    /**
     * speedAsMbps() calculates bits transferred through time, and
     * return the calculated value in Mbps
     *
     * @param bytes number of downloaded bytes
     * @param millis duration of download
     * @return bandwidth in Mbps (megabits per second)
     */
    public static float speedAsMbps(float bytes, float millis) {
        return rawSpeed(bytes, millis) / MBIT;
    }

    /**
     * Calculates bits transferred through time
     * and formats it with a matching unit
     *
     * @param bytes number of downloaded bytes
     * @param millis duration of download
     * @return bandwidth with its unit as a string
     */
    public static String speedCalc(float bytes, float millis) {
        String speedType;
        float actualSpeed;

        // Scales the rate to the largest unit it reaches. For example, 1048576 bps formats as
        // "1.00 Mbps".
        float bps = rawSpeed(bytes, millis);
        if (bps < KBIT) {
            speedType = "bps";
            actualSpeed = bps;
        } else if (bps >= KBIT && bps < MBIT) {
            speedType = "Kbps";
            actualSpeed = bps / KBIT;
        } else if (bps >= MBIT && bps < GBIT) {
            speedType = "Mbps";
            actualSpeed = bps / MBIT;
        } else {
            speedType = "Gbps";
            actualSpeed = bps / GBIT;
        }

        return String.format("%.2f %s", actualSpeed, speedType);
    }
}
