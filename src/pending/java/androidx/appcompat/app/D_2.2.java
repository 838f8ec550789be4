// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.appcompat.app;

import app.receiver.ReceiverBinding;

public final class D_2 extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (kind) {
            case 0:
                ((ReceiverBinding) target).release();
                break;
        }
    }
}
