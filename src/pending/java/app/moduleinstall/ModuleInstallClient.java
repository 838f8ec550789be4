/*
 * ServiceClient subclass that names the Play services module install service. It supplies the
 * service descriptor and start action, a feature list from FeatureSets, a singleton flag and a
 * minimum version. It also turns a bound IBinder into a ModuleInstallServiceProxy. The constructor
 * passes every argument straight to ServiceClient.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.features.FeatureSets;
import app.gmscommon.ApiFeature;
import app.gmsclient.ServiceClient;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.mlkit_entity_extraction.Si_2;

public final class ModuleInstallClient extends ServiceClient
{
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return FeatureSets.moduleInstall;
    }

    @Override
    public final boolean isSingleton() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in this process, queryLocalInterface can return the existing
        // interface object. If that object is already a ModuleInstallServiceProxy it is reused;
        // otherwise the remote binder is wrapped in a new proxy under the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy)queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 4);
    }

    public ModuleInstallClient(Context context, Looper looper, int n, Si_2 clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, n, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
