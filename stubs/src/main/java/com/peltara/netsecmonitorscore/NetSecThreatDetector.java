// Stand-in for the vendor security SDK's NetSecThreatDetector, which no registry serves. The form
// of a network monitor threat's URI shows nowhere in the code, so this stand-in recognises none.
package com.peltara.netsecmonitorscore;

public final class NetSecThreatDetector {

    private NetSecThreatDetector() {
    }

    /** @return false: no URI is known as a network monitor threat. */
    public static boolean isNetworkMonitorThreat(String threatUri) {
        return false;
    }
}
