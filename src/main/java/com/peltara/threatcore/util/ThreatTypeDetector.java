package com.peltara.threatcore.util;

import android.net.Uri;

import com.peltara.androidcommons.util.URIUtils;
import com.peltara.netsecmonitorscore.NetSecThreatDetector;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class to detect type of threat based on respective URI prefix.
 */
public final class ThreatTypeDetector {

    /**
     * Prefix for OS threat URIs; matched with startsWith against its string form.
     */
    public final static Uri OS_THREAT_URI = new Uri.Builder()
        .scheme("devices")
        .authority("com.peltara.enterprise")
        .appendPath("threats")
        .appendPath("os")
        .build();

    /**
     * Prefix for network threat URIs. A URI under the os or config paths does not start with this
     * prefix.
     */
    public final static Uri NETWORK_THREAT_URI = new Uri.Builder()
        .scheme("devices")
        .authority("com.peltara.enterprise")
        .appendPath("threats")
        .appendPath("network")
        .build();

    /**
     * Prefix for config threat URIs. Because matching is by plain string prefix, a path such as
     * "configX" under the same authority would also match.
     */
    public final static Uri CONFIG_THREAT_URI = new Uri.Builder()
        .scheme("devices")
        .authority("com.peltara.enterprise")
        .appendPath("threats")
        .appendPath("config")
        .build();

    /**
     * Static helpers only; never instantiated.
     */
    private ThreatTypeDetector() {
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * an App Security Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for an App Security type.
     *         FALSE otherwise.
     */
    public static boolean isAppThreat(String threatUri) {
        return URIUtils.isAppURI(threatUri);
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * a Config Security Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for a Config Security type.
     *         FALSE otherwise.
     */
    public static boolean isConfigThreat(String threatUri) {
        // The blank check comes first, so null, empty and whitespace-only URIs return false before
        // startsWith is called.
        return !StringUtils.isBlank(threatUri) && threatUri.startsWith(CONFIG_THREAT_URI.toString());
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * a File Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for a File type.
     *         FALSE otherwise.
     */
    public static boolean isFileThreat(String threatUri) {
        return URIUtils.isFileURI(threatUri);
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * a MobileNetSec Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for a MobileNetSec type.
     *         FALSE otherwise.
     */
    public static boolean isNetSecThreat(String threatUri) {
        // Blank URIs are rejected here before they reach the NetSec detector.
        return !StringUtils.isBlank(threatUri)  && NetSecThreatDetector.isNetworkMonitorThreat(threatUri);
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * a Network type Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for a Network type.
     *         FALSE otherwise.
     */
    public static boolean isNetworkThreat(String threatUri) {
        return !StringUtils.isBlank(threatUri) && threatUri.startsWith(NETWORK_THREAT_URI.toString());
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is
     * an Os Security Threat Uri.
     *
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat Uri is for an Os Security type.
     *         FALSE otherwise.
     */
    public static boolean isOsThreat(String threatUri) {
        return !StringUtils.isBlank(threatUri) && threatUri.startsWith(OS_THREAT_URI.toString());
    }

    /**
     * Helper method to check if the ThreatUri passed as argument is either file or app threat.
     * @param threatUri Unique name of the Threat.
     * @return TRUE if the Threat URI is either file or app type.
     *         FALSE otherwise.
     */
    public static boolean isSecurityDbThreat(String threatUri) { return (isFileThreat(threatUri) || isAppThreat(threatUri));}
}
