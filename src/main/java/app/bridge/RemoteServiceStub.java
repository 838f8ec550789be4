/*
 * Binder-side base for ViewSettings. The constructor registers this object under the interface's
 * class name, so queryLocalInterface with that descriptor returns it within the same process.
 * Incoming transactions go to the native onTransact, and dispatchTransact exposes Binder's default
 * handling.
 */
package app.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements ViewSettings {
    private static final String DESCRIPTOR = ViewSettings.class.getName();

    public RemoteServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static native ViewSettings a(IBinder binder);

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);
}
