/*
 * Dagger module that supplies the PlatformAPI it was built with, and a new NavigationEventTracker
 * made from that API and pluginId on each request.
 */
package app.di7

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import dagger.Module
import dagger.Provides
import navigation.events.NavigationEventTracker

@Module
class PlatformModule(val api: PlatformAPI, val pluginId: String?) {
    
    @Provides
    fun provideSearchHelper(): NavigationEventTracker {
        return NavigationEventTracker(api,pluginId)
    }
    
    @Provides
    fun providePlatformApi(): PlatformAPI {
        return api
    }
}
