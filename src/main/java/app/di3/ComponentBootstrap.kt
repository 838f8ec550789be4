/*
 * Builds the app's core dependency component once at startup and publishes it through a static
 * field. initialize wraps the passed dependencies in an AppModule, builds the component, stores it
 * and marks the app state as started, then creates the settings sync task and the REST component
 * holder. Any read of component before initialize has run fails, because the field is lateinit.
 */
package app.di3

import android.content.Context
import appstate.AppState
import app.log.BuildType
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.SdkDatabasePasscode
import com.salesforce.core.interfaces.CoreClientProvider
import com.salesforce.core.interfaces.DebugStorage
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nitro.dagger.RestComponentHolder
import org.greenrobot.eventbus.EventBus

abstract class ComponentBootstrap {

    companion object {
        /**
         * holder and instance both refer to the same ComponentHolder object.
         */
        @JvmField
        val holder = ComponentHolder
        @JvmField
        val instance = ComponentHolder
        /**
         * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var component: CoreComponentImpl

        /** Whether the given state is past the bootstrap's start. */
        @JvmStatic
        fun isStarted(state: AppState): Boolean = state == AppState.STARTED

        @JvmStatic
        fun initialize(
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
            val module =
                AppModule(
                    application,
                    org,
                    debug,
                    client,
                    sdk,
                    pass,
                    bus,
                    feature,
                    user,
                    build,
                )
            val builtComponent = CoreModuleBuilder()
            builtComponent.setModule(module)
            component = builtComponent.build()
            // The state is set after the component is stored, so code that sees STARTED can read
            // component.
            AppState.current = AppState.STARTED

            val task: SettingsSyncTask = SettingsSyncTask(feature, 0)
            RestComponentHolder(task, application, pass, user)
        }
    }
}
