/*
 * Dagger module that supplies singleton-scoped REST and storage dependencies. The Context,
 * passcode and user provider passed to the constructor are handed out unchanged. The DataStore and
 * SalesforceApiProvider are built from other dependencies in the graph. SalesforceApiProvider in
 * turn needs the RestClient and the DataStore, so both are resolved before it is built.
 */
package app.di5

import android.content.Context
import app.database.DataStore
import app.di3.SettingsSyncTask
import app.rx.RestClientWrapper
import app.rx.SalesforceApiProvider
import com.salesforce.chatter.SdkDatabasePasscode
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.nitro.interfaces.DatabasePasscode
import com.salesforce.nitro.interfaces.RestClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RestModule(
    private val disableLogoutCheck: SettingsSyncTask,
    private val context: Context,
    private val databasePasscode: SdkDatabasePasscode,
    private val userProvider: UserProvider
) {
    @Provides
    @Singleton
    fun provideRestClient(): RestClient {
        // @Singleton means the component builds this wrapper on the first request only and reuses
        // it afterwards.
        return RestClientWrapper()
    }

    @Provides
    @Singleton
    fun provideDataStore(context: Context, userProvider: UserProvider): DataStore {
        // The context and user provider arrive as graph parameters, which provideContext and
        // provideUserProvider can fill. disableLogoutCheck is taken straight from the constructor.
        return DataStore(context, userProvider, disableLogoutCheck)
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideDatabasePasscode(): DatabasePasscode {
        return databasePasscode
    }

    @Provides
    @Singleton
    fun provideRestRepository(
        restClient: RestClient,
        dataStore: DataStore
    ): SalesforceApiProvider {
        return SalesforceApiProvider(restClient, dataStore)
    }

    @Provides
    @Singleton
    fun provideUserProvider(): UserProvider {
        return userProvider
    }
}
