// Stands in for the shrunk name j_2 of Play services' internal binder base (a Binder that is its
// own IInterface), which the app's AIDL stubs extend; each stub attaches its own descriptor.
package com.google.android.gms.internal.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class j_2 extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
