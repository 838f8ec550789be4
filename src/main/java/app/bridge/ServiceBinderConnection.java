/*
 * On connection, converts the binder into a ViewSettings through RemoteServiceStub.a and hands it
 * to a native method. Disconnection does nothing, so nothing on the Java side is released or
 * reset.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceBinderConnection implements ServiceConnection {

    public ServiceBinderConnection() {
    }

    private native void a(ViewSettings viewSettings);

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        final ViewSettings service = RemoteServiceStub.a(iBinder);
        a(service);
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {

    }
}
