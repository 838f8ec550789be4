/*
 * Singleton helper that reports whether the device has an active network that is currently
 * connected.
 */
package app.network4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkUtils {
    public static final int $stable = 0;
    @NotNull
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }

    public final boolean isNetworkAvailable(@Nullable Context context) {
        NetworkInfo activeNetworkInfo;
        ConnectivityManager connectivityManager = context != null ? context.getSystemService(ConnectivityManager.class) : null;
        // Returns false for a null context, a missing ConnectivityManager, no active network, or a
        // network that is not connected; it returns true only when all of these checks pass.
        return (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnected()) ? false : true;
    }
}
