/*
 * Broadcast receiver that passes every received context and intent to a private native method,
 * with no filtering or work in Java.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NativeReceiver extends BroadcastReceiver {

    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(final Context context, final Intent intent) {
        a(context, intent);
    }
}
