package app.bridge;

import android.os.IBinder;

/**
 * Client side of ViewSettings. Every call is native, over the wrapped binder.
 */
public class RemoteServiceProxy implements ViewSettings {
    private IBinder binder;

    RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public native int b();

    @Override
    public native int c();

    @Override
    public native int d();

    @Override
    public native boolean a();
}
