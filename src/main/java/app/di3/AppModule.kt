/*
 * Supplies app-wide objects to the Dagger graph. The instances are passed in once when the module
 * is built and kept in private fields, and every @Provides method except provideTelemetryStore
 * hands back the stored instance, so the graph shares the objects the caller created instead of
 * making its own. The module must therefore be constructed with all its dependencies before the
 * component is built.
 */
package app.di3

import android.content.Context
import app.log.BuildType
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.SdkDatabasePasscode
import com.salesforce.core.interfaces.CoreClientProvider
import com.salesforce.core.interfaces.DebugStorage
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nitro.interfaces.DatabasePasscode
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pelratec.Registry
import org.greenrobot.eventbus.EventBus

@Module
class AppModule(
    application: Context,
    org: OrgSettingsProvider,
    debug: DebugStorage,
    client: CoreClientProvider,
    sdk: SelbeDexAbstractSDKManager,
    pass: SdkDatabasePasscode,
    bus: EventBus,
    feature: FeatureManager,
    user: UserProvider,
    build: BuildType,
) {

    private val eventBus: EventBus = bus
    private val buildInfo: BuildType = build

    /**
     * The application context is stored as given and later provided as the graph's Context.
     */
    private val context = application
    private val orgSettings: OrgSettingsProvider = org
    private val debugStorage: DebugStorage = debug

    private val coreClientProvider: CoreClientProvider = client
    private val selbeDexManager: SelbeDexAbstractSDKManager = sdk
    private val passProvider: SdkDatabasePasscode = pass
    private val featureManager: FeatureManager = feature
    private val userProvider: UserProvider = user


    @Singleton
    @Provides
    fun provideContext(): Context {
        return context
    }

    @Singleton
    @Provides
    fun provideBuildInfo(): BuildType {
        return buildInfo
    }

    @Singleton
    @Provides
    fun provideEventBus(): EventBus {
        return eventBus
    }

    @Singleton
    @Provides
    fun provideCoreClient(): CoreClientProvider {
        return coreClientProvider
    }

    @Singleton
    @Provides
    fun provideTelemetryStore(): Registry {
        // Unlike the other methods this one creates its object; @Singleton makes Dagger call it at
        // most once per component, so every injection shares one Registry.
        return Registry()
    }

    @Singleton
    @Provides
    fun provideDebugStorage(): DebugStorage {
        return debugStorage
    }

    @Singleton
    @Provides
    fun provideFeatureManager(): FeatureManager {
        return featureManager
    }

    @Singleton
    @Provides
    fun provideOrgSettings(): OrgSettingsProvider {
        return orgSettings
    }

    /**
     * Exposes the SdkDatabasePasscode under the DatabasePasscode type, so consumers asking for
     * that type receive this same instance.
     */
    @Singleton
    @Provides
    fun providePasscode(): DatabasePasscode {
        return passProvider
    }

    @Singleton
    @Provides
    fun provideSelbeDexManager(): SelbeDexAbstractSDKManager {
        return selbeDexManager
    }

    @Singleton
    @Provides
    fun provideUserProvider(): UserProvider {
        return userProvider
    }
}
