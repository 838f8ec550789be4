/*
 * Maps an integer kind to one AppModule provide method, so a single factory class serves every
 * core binding. get switches on kind: 1 through 8 each call their own method, 0 falls through to
 * the context provision after the switch, and any other value, including 9, takes the default
 * branch. Every result passes Preconditions.checkNotNullFromProvides and is cast to the binding's
 * type. Nothing is cached here; CoreModuleBuilder wraps each factory in DoubleCheck so each
 * binding is built once.
 */
package app.di3;

import android.content.Context;

import app.log.BuildType;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.core.interfaces.CoreClientProvider;
import com.salesforce.core.interfaces.DebugStorage;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelratec.Registry;

import org.greenrobot.eventbus.EventBus;

public final class CoreModuleFactory implements Factory {
    /**
     * Fixed at construction and read on every get call, so one factory always yields the same
     * binding.
     */
    public final int kind;
    public final AppModule module;

    public CoreModuleFactory(AppModule appModule, int kind) {
        this.kind = kind;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        Object instance;
        int index = this.kind;
        switch (index) {
            // Kind 9 reaches here, and so does any number outside 0 to 8; a kind of 12 would also
            // return the user provider rather than fail.
            default: {
                instance = this.module.provideUserProvider();
                // Throws NullPointerException when the module returned null, so callers of the
                // component never receive null from this factory.
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (UserProvider)instance;
            }
            case 8: {
                instance = this.module.provideSelbeDexManager();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (SelbeDexAbstractSDKManager)instance;
            }
            case 7: {
                instance = this.module.provideOrgSettings();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (OrgSettingsProvider)instance;
            }
            case 6: {
                instance = this.module.provideFeatureManager();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (FeatureManager)instance;
            }
            case 5: {
                instance = this.module.provideDebugStorage();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (DebugStorage)instance;
            }
            case 4: {
                // Kind 4 backs the connectedAppSettings accessor even though the module method
                // carries a different name.
                instance = this.module.provideTelemetryStore();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (Registry)instance;
            }
            case 3: {
                instance = this.module.provideCoreClient();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (CoreClientProvider)instance;
            }
            case 2: {
                instance = this.module.provideEventBus();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (EventBus)instance;
            }
            case 1: {
                instance = this.module.provideBuildInfo();
                instance = Preconditions.checkNotNullFromProvides(instance);
                return (BuildType)instance;
            }
            // Case 0 has no body and no break, so control leaves the switch and reaches the
            // context provision below.
            case 0: 
        }
        // kind 0 provides the application context
        instance = this.module.provideContext();
        // The same null check as the other kinds applies to the context.
        instance = Preconditions.checkNotNullFromProvides(instance);
        return (Context)instance;
    }
}
