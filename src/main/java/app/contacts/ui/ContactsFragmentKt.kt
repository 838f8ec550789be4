/*
 * Helpers shared by the contact fragments. The plugin name comes from the "ContactsPlugin"
 * fragment argument and is the key into the LorroRelPlugin registry for the platform API.
 * renderComposeView takes that API's UEM and view provider services and asks UemViewRenderer to
 * render the given app layout into a ComposeView through a CallbackDispatcher.
 */
package app.contacts.ui

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.data.DataSource2
import app.encoders.UemViewRenderer
import app.ui.compose2.CallbackDispatcher
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.UEMService
import lorrorel.plugin.LorroRelPlugin

/**
 * Throws a NullPointerException if the fragment has no arguments or no "ContactsPlugin" string.
 */
internal fun Fragment.getPluginName() = arguments!!.getString("ContactsPlugin")!!

/**
 * Without a provider, reading this local yields NullResultFunction, which returns null. Because
 * the local is static, changing the provided value recomposes the whole subtree under the
 * provider.
 */
internal val nullResultProvider = staticCompositionLocalOf(NullResultFunction)

/**
 * Throws if no plugin is registered under the name.
 */
internal fun Fragment.getPlatformApi() = LorroRelPlugin.registry[getPluginName()]!!

fun Fragment.renderComposeView(
    appId: String,
    dataSource: DataSource2,
    composeView: ComposeView,
    vararg values: ProvidedValue<*>
) {
    // The UEM lookup fails on a null service provider or a wrong type. The view provider lookup
    // uses a safe call, but the non-null cast still throws if the result is null.
    val platformApi = getPlatformApi().api as BetaPlatformAPI
    UemViewRenderer.render(
        uemService = platformApi.serviceProvider!!.getService(LorroRelPlugin.uemService) as UEMService,
        appId = appId,
        dataSource = dataSource,
        callback = CallbackDispatcher(
            composeView = composeView,
            viewProvider = platformApi.serviceProvider?.getService(LorroRelPlugin.viewProviderService) as ViewProviderService,
            providedValues = values
        )
    )
}
