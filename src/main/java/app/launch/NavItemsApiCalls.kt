package app.launch

import app.rx.SalesforceApiProvider
import com.salesforce.nitro.data.model.BaseLexAppItem
import reactive.Observable2

/**
 * The navigation item calls of NavItemsApi.kt under the class name their callers use; the API
 * provider is passed as the first argument.
 */
object NavItemsApi {

    @JvmStatic
    fun withDefaultHeaders(additionalHeaders: Map<String, String>): HashMap<String, String> =
        app.launch.withDefaultHeaders(additionalHeaders)

    /** The app with its navigation items; same as SalesforceApiProvider.fetchNavItems. */
    @JvmStatic
    fun fetchApp(provider: SalesforceApiProvider, appId: String): Observable2<*> = provider.fetchNavItems(appId)

    /**
     * Saves the app's navigation items; same as SalesforceApiProvider.updateNavItems. The items come
     * as ListMapper.toAppItems gives them (its ArrayList<Any> of BaseLexAppItem).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateApp(provider: SalesforceApiProvider, appId: String, items: ArrayList<Any>): Observable2<*> =
        provider.updateNavItems(appId, items as ArrayList<BaseLexAppItem>)
}
