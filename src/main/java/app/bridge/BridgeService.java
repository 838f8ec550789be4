package app.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound service whose binder is a {@link DelegatingStub}.
 */
public class BridgeService extends Service {
    /**
     * Created once per service, so every bind receives the same binder.
     */
    private final RemoteServiceStub stub = new DelegatingStub(this);

    native int a();

    native int b();

    native int d();

    public native IBinder a(Intent intent);

    native boolean c();

    // What DelegatingStub forwards, in the order of the natives above.
    int getMode() { return a(); }

    int getDensity() { return b(); }

    int getOrientation() { return d(); }

    boolean isEnabled() { return c(); }

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }
}
