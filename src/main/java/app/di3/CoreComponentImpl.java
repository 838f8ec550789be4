/*
 * Implements CoreComponent by keeping one dagger Provider per binding in an untyped field; each
 * accessor casts its field to Provider, calls get, and casts the result to its own return type.
 * The fields start null and are public, so they must all be assigned, as CoreModuleBuilder.build
 * does, before any accessor runs, or that accessor throws NullPointerException. Because build
 * wraps every provider in DoubleCheck, each accessor returns the same instance on every call.
 */
package app.di3;

import android.content.Context;

import app.log.BuildType;
import app.log.KeyboardHelper;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.core.dagger.CoreComponent;
import com.salesforce.core.interfaces.CoreClientProvider;
import com.salesforce.core.interfaces.DebugStorage;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Provider;

import orgsettings.OrgSettingsSource;
import pelratec.Registry;

import org.greenrobot.eventbus.EventBus;

public final class CoreComponentImpl implements CoreComponent {
    /**
     * Each field is typed Object but must hold a Provider whose get yields the accessor's type;
     * anything else makes the accessor throw ClassCastException at call time, not at assignment.
     */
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
        // The application Context comes from kind 0 of CoreModuleFactory, which hands back the
        // module's provideContext result.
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
        // Comes from kind 4, backed by provideTelemetryStore; SettingsSyncTask reads this
        // registry's cache when pushing connected app settings.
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
        // Unlike the other bindings, this one does not come from the module: build creates the
        // helper through its no-argument constructor.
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
}
