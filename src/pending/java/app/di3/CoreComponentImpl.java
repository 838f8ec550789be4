package app.di3;

import android.content.Context;
import android.net.Uri;

import extraction.ActivityConfigurableAppBinding;

import app.log.BuildType;
import app.log.KeyboardHelper;

import com.google.android.gms.internal.mlkit_entity_extraction.Hh_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Ji_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Li_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Pi_2;
import com.google.android.gms.internal.mlkit_entity_extraction.hk_2;
import com.google.android.gms.internal.mlkit_entity_extraction.kj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.si_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbnl;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbw;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.core.dagger.CoreComponent;
import com.salesforce.core.interfaces.CoreClientProvider;
import com.salesforce.core.interfaces.DebugStorage;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Provider;

import java.util.concurrent.Executor;

import orgsettings.OrgSettingsSource;
import pelratec.Registry;

import org.greenrobot.eventbus.EventBus;

/**
 * Each field is a Provider for the CoreComponent accessors, and zzb casts the same fields to other
 * types, so every field must be an instance of both.
 */
public final class CoreComponentImpl implements CoreComponent,
zzbnl {
    public Object appProvider;
    public Object userProvider;
    public Object clientProvider;
    public Object orgProvider;
    public Object sdkProvider;
    public Object busProvider;
    public Object debugProvider;
    public Object featureProvider;
    public Object keyboardProvider;
    public Object connectedAppSettingsProvider;
    public Object buildTypeProvider;

    @Override
    public Context app() {
        // Every accessor calls the provider's get, so whether an instance is shared depends on how
        // that provider was built.
        return (Context)((Provider)this.appProvider).get();
    }

    @Override
    public BuildType buildType() {
        return (BuildType)((Provider)this.buildTypeProvider).get();
    }

    @Override
    public EventBus bus() {
        return (EventBus)((Provider)this.busProvider).get();
    }

    @Override
    public CoreClientProvider client() {
        return (CoreClientProvider)((Provider)this.clientProvider).get();
    }

    @Override
    public Registry connectedAppSettings() {
        return (Registry)((Provider)this.connectedAppSettingsProvider).get();
    }

    @Override
    public DebugStorage debug() {
        return (DebugStorage)((Provider)this.debugProvider).get();
    }

    @Override
    public FeatureManager feature() {
        return (FeatureManager)((Provider)this.featureProvider).get();
    }

    @Override
    public KeyboardHelper keyboard() {
        return (KeyboardHelper)((Provider)this.keyboardProvider).get();
    }

    @Override
    public OrgSettingsProvider org() {
        return (OrgSettingsProvider)((Provider)this.orgProvider).get();
    }

    @Override
    public SelbeDexAbstractSDKManager sdk() {
        return (SelbeDexAbstractSDKManager)((Provider)this.sdkProvider).get();
    }

    @Override
    public UserProvider user() {
        return (UserProvider)((Provider)this.userProvider).get();
    }

    @Override
    public void inject(OrgSettingsSource orgSettingsSource) {
    }

    @Override
    public Hh_2 zzb() {
        ((Pi_2)this.appProvider).a();
        kj_2 userValue = (kj_2)((zzbnl)this.userProvider).zzb();
        Ji_2 clientValue = ((ActivityConfigurableAppBinding)this.clientProvider).zzb();
        si_2 orgValue = (si_2)((zzbnl)this.orgProvider).zzb();
        si_2 sdkValue = (si_2)((zzbnl)this.sdkProvider).zzb();
        Uri uri = (Uri)((zzbnl)this.busProvider).zzb();
        Uri uri2 = (Uri)((zzbnl)this.debugProvider).zzb();
        Li_2 featureValue = ((Pi_2)this.featureProvider).b();
        hk_2 keyboardValue = (hk_2)((zzbnl)this.keyboardProvider).zzb();
        Executor executor = (Executor)((zzbnl)this.connectedAppSettingsProvider).zzb();
        zzbw buildTypeValue = (zzbw)((zzbnl)this.buildTypeProvider).zzb();
        // The constructor takes nine values in this order, and the app provider's value is not
        // among them.
        return new Hh_2(clientValue, orgValue, sdkValue, uri, uri2, featureValue, keyboardValue, executor, buildTypeValue);
    }
}
