/*
 * Runs ping, download and upload tests through the current user's remote client, and reports each
 * outcome as a SpeedResult handed to the handler together with the caller's callback. Each begin
 * method records a start time and sends the request with a per-type callback object. That object
 * later calls notifyResult with the end time and the response, or with nulls on error. When no
 * client exists or sending throws, a failed result is posted at once instead. getInstance lazily
 * creates one shared tester, which getConnectionType uses; the static getConnectionCategory reads
 * the network from the app component instead.
 */
package com.salesforce.chatter.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.camera.core.impl.l0_2;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import app.component.AppComponentHolder;
import app.data.ClientProviderDelegate;
import app.log.AppLogger;

import java.security.SecureRandom;

import javax.inject.Inject;

/**
 * Hosts logic to perform various bandwidth checks against the SFDC APIs.
 *
 */
public class BandwidthTester implements BandwidthChecker {
    /**
     * Shared by all randomString calls.
     */
    public static final SecureRandom random = new SecureRandom();
    /**
     * Assigned on the first getInstance call and reused after that.
     */
    public static BandwidthTester instance;
    /**
     * A no-argument Handler binds to the looper of the thread that builds this tester, so every
     * result is posted to that thread. Building it on a thread without a looper throws.
     */
    public final Handler handler = new Handler();
    @Inject
    protected ChatterApp app;
    @Inject
    protected ConnectivityManager connectivityManager;

    /**
     * Constructs a new bandwidth tester.
     */
    public BandwidthTester() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Generates a random string of a given length.
     *
     * @param length Length of the string to be generated.
     * @return A random string.
     */
    public static String randomString(final int length) {
        // Preallocates the exact capacity; a negative length throws NegativeArraySizeException
        // here, and zero yields an empty string.
        final StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; ++i) {
            // nextInt(93) returns 0 to 92, so codes span 33 to 125. For example, 0 maps to '!' and
            // 92 maps to '}', so every character is printable ASCII.
            builder.append((char) (33 + BandwidthTester.random.nextInt(93)));
        }
        return builder.toString();
    }

    /**
     * Gets an instance of the bandwidth tester.
     *
     * @return The bandwidth tester instance.
     */
    public static BandwidthTester getInstance() {
        // The first caller creates and injects the instance; later callers get the same object.
        if (BandwidthTester.instance == null) {
            BandwidthTester.instance = new BandwidthTester();
        }
        return BandwidthTester.instance;
    }

    /**
     * Gets the current network's connection category.
     *
     * @return The current connection category.
     */
    public static SpeedCategory getConnectionCategory() {
      // Uses the component's connectivity manager directly, so classifying the network never
      // creates the shared tester.
      final NetworkInfo network = AppComponentHolder.component().connectivityManager().getActiveNetworkInfo();
      // No active network, or one that is not connected, counts as NotConnected before any type
      // check.
      if (network == null || !network.isConnected()) {
        return SpeedCategory.NotConnected;
      } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
        return SpeedCategory.Fast;
      } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
        final int subType = network.getSubtype();
        // Mobile subtypes map to categories here. Subtypes not listed, including unknown ones,
        // fall to the default and count as Average.
        switch (subType) {
          // LTE and IWLAN
          case TelephonyManager.NETWORK_TYPE_LTE:
          case TelephonyManager.NETWORK_TYPE_IWLAN:
            return SpeedCategory.Fast;

          // 3G
          case TelephonyManager.NETWORK_TYPE_HSDPA:
          case TelephonyManager.NETWORK_TYPE_HSPA:
          case TelephonyManager.NETWORK_TYPE_HSUPA:
          case TelephonyManager.NETWORK_TYPE_UMTS:
          case TelephonyManager.NETWORK_TYPE_HSPAP:
            return SpeedCategory.Average;

          // EVDO
          case TelephonyManager.NETWORK_TYPE_EVDO_0:
          case TelephonyManager.NETWORK_TYPE_EVDO_A:
          case TelephonyManager.NETWORK_TYPE_EVDO_B:
          case TelephonyManager.NETWORK_TYPE_EHRPD:
            return SpeedCategory.Average;

          // 2G
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_CDMA:
          case TelephonyManager.NETWORK_TYPE_1xRTT:
          case TelephonyManager.NETWORK_TYPE_IDEN:
            return SpeedCategory.Slow;
          default:
            return SpeedCategory.Average;
        }
      }
      // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, are treated as
      // Average.
      return SpeedCategory.Average;
    }

    /**
     * Gets the name of the connection type for the current network.
     *
     * @return The name of the current connection type.
     */
    public static String getConnectionType() {
        // Goes through getInstance, so this call may construct and inject the shared tester.
        final NetworkInfo network = BandwidthTester.getInstance().connectivityManager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile networks report the subtype name, such as "LTE"; others report the type
                // name, such as "WIFI". Without a connection the result is "NotConnected".
                return network.getSubtypeName();
            } else {
                return network.getTypeName();
            }
        }
        return SpeedCategory.NotConnected.name();
    }

    @Override
    public final void beginDownloadTest(final int payloadSize, final BandwidthRequestCallback callback) {
        try{
            // Make sure the remote client has been generated for the current user.
            final ConnectRemoteClient client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(this.app);
            // Without a client no request is sent; a failed result with zero start and end times
            // is posted so the callback still gets an outcome.
            if (client == null) {
                AppLogger.logWarning("Failed to initiate download test");

                SpeedResult result = new SpeedResult(TestType.Download, 0, 0);
                this.handler.post(new l0_2(24 , callback, result));
                return;
            }

            // Taken right before sending, so the measured time covers the request and the response
            // handling up to the callback.
            final long startTime = System.currentTimeMillis();
            client.sendSpeedTest(payloadSize, new DownloadCallback(this, startTime, callback));
        } catch(Exception e) {
            AppLogger.logWarningWithCause("Error running download test", e);
            notifyResult(TestType.Download, System.currentTimeMillis(), System.currentTimeMillis(), null, null, callback);
        }
    }

    @Override
    public final void beginUploadTest(final String payload, final BandwidthRequestCallback callback) {
        try {
            // Make sure the remote client has been generated for the current user.
            final ConnectRemoteClient client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(this.app);
            // Same no-client path as the download test, but logged as an error rather than a
            // warning.
            if (client == null) {
                AppLogger.logError("Failed to initiate upload test");

                final SpeedResult result = new SpeedResult(TestType.Upload, 0, 0);
                this.handler.post(new l0_2( 24, callback, result));
                return;
            }

            final long startTime = System.currentTimeMillis();
            // The payload string itself is the request body; the result's byte count is later read
            // from the request's content length.
            client.sendSpeedTestPayload(payload, new UploadCallback(this, startTime, callback));
        } catch(Exception e) {
            AppLogger.logWarningWithCause("Error running upload test", e);
            notifyResult(TestType.Upload, System.currentTimeMillis(), System.currentTimeMillis(), null, null, callback);
        }
    }

    public final void notifyResult(final TestType type,
                            final long startTime,
                            final long endTime,
                            final RestRequest request,
                            final RestResponse response,
                            final BandwidthRequestCallback callback) {
        SpeedResult result = null;
        // A response selects the constructor that reads status and bytes. Without a response, as
        // on every error path, the failure constructor is used.
        if (response != null) {
            result = new SpeedResult(type, startTime, endTime, request, response);
        } else {
            result = new SpeedResult(type, startTime, endTime);
        }
        // Success and failure both reach the caller through this same handler post.
        this.handler.post(new l0_2( 24, callback, result));
    }

    @Override
    public final void pingTest(final BandwidthRequestCallback callback) {
        try {
            // Make sure the remote client has been generated for the current user.
            final ConnectRemoteClient client = ClientProviderDelegate.instance.peekSalesforceRemoteClient(this.app);
            if (client == null) {
                AppLogger.logWarning("Failed to initiate ping test");
                final SpeedResult result = new SpeedResult(TestType.Ping, 0, 0);
                this.handler.post(new l0_2( 24, callback, result));
                return;
            }

            final long startTime = System.currentTimeMillis();
            // Requests a payload of size 1, so the elapsed time mostly reflects the round trip
            // rather than the transfer.
            client.sendSpeedTest(1, new PingCallback(this, startTime, callback));
        } catch (Exception e) {
            AppLogger.logWarningWithCause("Error running ping test", e);
            notifyResult(TestType.Ping, System.currentTimeMillis(), System.currentTimeMillis(), null, null, callback);
        }
    }
}
