/*
 * On binding, takes the ProxyPrimingService out of its PrimingBinder, stores it on the
 * NativePrimingController and marks the controller bound. onServiceDisconnected changes neither
 * field, so isBound stays true after a disconnect.
 */
package com.salesforce.chatter.offline;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ProxyServiceConnection implements ServiceConnection {
    public final NativePrimingController ipsm;

    public ProxyServiceConnection(NativePrimingController ipsm) {

        this.ipsm = ipsm;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        PrimingBinder binder = (PrimingBinder) service;
        ipsm.service = binder.service;
        ipsm.isBound = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
