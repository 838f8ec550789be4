package com.salesforce.nitro.dagger

import android.content.Context
import app.di5.RestModule
import app.rx.SalesforceApiProvider
import app.database.DataStore
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nitro.interfaces.DatabasePasscode
import com.salesforce.nitro.interfaces.RestClient
import dagger.Component
import javax.inject.Singleton

/**
 * One graph per process; the accessors below expose what RestModule provides so callers outside
 * injection can reach them.
 */
@Singleton
@Component(modules = [RestModule::class])
interface RestComponent {

    // provide application context
    fun app(): Context

    // provide user
    fun user(): UserProvider

    // provide data store
    fun store(): DataStore

    // provide rest client
    fun client(): RestClient

    // provide database passcode
    fun pass(): DatabasePasscode

    // Provide object for accessing SalesforceApi
    fun rest(): SalesforceApiProvider

    /**
     * Dagger generates the builder; restModule must be supplied before build because RestModule
     * takes constructor arguments.
     */
    @Component.Builder
    interface Builder {

        fun build(): RestComponent
        fun restModule(module: RestModule): Builder

    }

}
