package analytics2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * The kind of network the device is on, for diagnostics and feedback.
 */
public final class NetworkStatus {

    private NetworkStatus() {
    }

    /**
     * "TYPE;SUBTYPE" of the active network, for example "MOBILE;LTE", or "WIFI;" when the
     * subtype is empty; "" when there is no active network.
     */
    public static String getConnectionType(Context context) {
        final StringBuilder result = new StringBuilder();
        final ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null) {
                final String networkType = activeNetwork.getTypeName();
                final String networkSubType = activeNetwork.getSubtypeName();
                if (!TextUtils.isEmpty(networkType)) {
                    result.append(networkType).append(";");
                }
                if (!TextUtils.isEmpty(networkSubType)) {
                    result.append(networkSubType);
                }
            }
        }
        return result.toString();
    }
}
