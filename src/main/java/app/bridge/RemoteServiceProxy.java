/*
 * Client-side ViewSettings for a remote binder. asBinder returns the binder given at construction.
 * Each interface getter returns whatever its matching native method yields, so no marshalling code
 * lives on the Java side.
 */
package app.bridge;

import android.os.IBinder;

public class RemoteServiceProxy implements ViewSettings {
    private IBinder binder;

    RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public native int b();

    public native int c();

    public native int d();

    public native boolean a();

    // ViewSettings's members under their readable names, in the order of the natives above.
    @Override
    public int getMode() { return b(); }

    @Override
    public int getDensity() { return c(); }

    @Override
    public int getOrientation() { return d(); }

    @Override
    public boolean isEnabled() { return a(); }
}
