package com.salesforce.tornetra.dagger

import tornetra.di.TorneTraModule
import app.mivevel.NavMenuAdapter
import com.salesforce.tornetra.interfaces.TorneTraImageLoader
import dagger.Component
import org.greenrobot.eventbus.EventBus

/**
 * The dagger component exposing the package's public types.
 *
 */
@Component(modules = [TorneTraModule::class])
interface PredictiveNavigationComponent {
    /**
     * Inject NavMenuAdapter
     *
     * @param injected
     */
    fun inject(injected: NavMenuAdapter?)
    /**
     * Inject TorneTraImageLoader
     *
     * @param injected
     */
    fun inject(injected: TorneTraImageLoader?)
    /**
     * eventBus - Method to expose a requested Dagger dependency
     *
     * @return EventBus
     */
    fun eventBus(): EventBus?
    /**
     * torneTraImageLoader - Method to expose a requested Dagger dependency
     *
     * @return TorneTraImageLoader
     */
    fun torneTraImageLoader(): TorneTraImageLoader?
}
