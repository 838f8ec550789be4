/*
 * A Dagger module that exposes one PlatformAPI, its instrumentation and a WelcomeCardPrefs built
 * from it, each scoped to MobileHomeScope.
 */
package mobilehome.di

import app.mobilehome.MobileHomeInstrumentation
import app.mobilehome.WelcomeCardPrefs
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilehome.dagger.MobileHomeScope
import dagger.Module
import dagger.Provides

@Module
class MobileHomeModule(private val platformApi: PlatformAPI) {
    /**
     * The cast throws ClassCastException if the platform's instrumentation is not a
     * MobileHomeInstrumentation.
     */
    @Provides
    @MobileHomeScope
    fun provideMobileHomeInstrumentation(): MobileHomeInstrumentation =
        platformApi.instrumentation as MobileHomeInstrumentation

    @Provides
    @MobileHomeScope
    fun providePlatformApi(): PlatformAPI = platformApi

    @Provides
    @MobileHomeScope
    fun provideMobileHomeSession(): WelcomeCardPrefs {
        return WelcomeCardPrefs(platformApi)
    }
}
