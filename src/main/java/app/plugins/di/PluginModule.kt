/*
 * Dagger module that supplies app-scoped plugin objects: a PluginCenter, a nav-item destination
 * converter, and a PluginsManager built from that PluginCenter plus navigation, event-bus and user
 * dependencies.
 */
package app.plugins.di

import com.salesforce.android.plugins.PluginCenter
import com.salesforce.chatter.navigation.LexNavigationPlan
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory
import com.salesforce.chatter.providers.dagger.components.AppScope
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.plugins.converter.PluginNavItemDestinationConverting
import dagger.Module
import dagger.Provides
import navconverter.PluginNavItemDestinationConverter
import org.greenrobot.eventbus.EventBus
import app.eldania.PluginsManager

@Module
object PluginModule {
    @AppScope
    @Provides
    @JvmStatic
    fun providePluginCenter() = PluginCenter()

    /**
     * Bound to the interface type, so consumers depend on PluginNavItemDestinationConverting and
     * not on the concrete class.
     */
    @AppScope
    @Provides
    @JvmStatic
    fun providePluginNavItemConverter(): PluginNavItemDestinationConverting = PluginNavItemDestinationConverter()

    /**
     * Dagger injects the scoped PluginCenter from providePluginCenter here, so within the AppScope
     * component the manager shares that one instance.
     */
    @AppScope
    @Provides
    @JvmStatic
    fun providePluginBridge(
        pluginCenter: PluginCenter,
        objectHomeEntry: ObjectPageFragmentFactory,
        navigationPlan: LexNavigationPlan,
        eventBus: EventBus,
        userProvider: UserProvider
    ): PluginsManager =
        PluginsManager(pluginCenter, objectHomeEntry, navigationPlan, eventBus, userProvider)
}
