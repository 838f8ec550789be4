/*
 * Drives navigation for one fragment that shows a hybrid web container. readArguments fills the
 * route, container name, locale, identifier and scroll state from a Bundle, and the container is
 * then looked up by that name in a shared cache. routeWhenReady sends a page route to the
 * container's JS bridge only when the runtime reports Ready. Because the delegate is a
 * RuntimeStateListener, every state change calls routeWhenReady again with the stored route, so a
 * route skipped while the runtime was unloaded or busy is sent once it becomes ready.
 */
package app.hybrid

import app.adapter2.DelegatingAdapter
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.cache.CacheRegistry
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.instrumentation.InstrumentationReporting
import com.salesforce.mobilehybridcontainer.navigation.routeTo
import com.salesforce.mobilehybridcontainer.navigation.O11yContext
import com.salesforce.mobilehybridcontainer.navigation.Options
import com.salesforce.mobilehybridcontainer.navigation.OptionsEncodable
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute
import com.salesforce.mobilehybridcontainer.navigation.Route
import com.salesforce.mobilehybridcontainer.navigation.StringifiedValueEncodable
import com.salesforce.mobilehybridcontainer.runtime.RuntimeState
import com.salesforce.mobilehybridcontainer.runtime.RuntimeStateListener
import com.salesforce.nimbus.JSEncodable
import coroutines.Deferred2
import instrumentation.NavigationReporter
import app.dalbeDex.LsdkFragment
import org.json.JSONException
import navigation.route.RouteDestination
import app.compose.screens.ScreenContentLambda
import java.util.Locale
import java.util.UUID

class HybridFragmentDelegate2(
    listener: LsdkFragment?,
    val view: HybridViewFragment,
    val instrumentationContext: InstrumentationContext?
) : RuntimeStateListener {
    val tag: String? = HybridFragmentDelegate2::class.java.canonicalName
    /**
     * Random per instance and sent as the second value of Options with every routeTo call.
     */
    val alternateTag: String = UUID.randomUUID().toString()

    var listener: LsdkFragment? = listener
    var reporting: InstrumentationReporting? = null
    var containerName: String? = null
    var routeJob: Deferred2? = null
    var locale: Locale? = null
    var route: Route? = null
    /**
     * Random default, replaced only when the Bundle carries "mhc-fragment-identifier".
     */
    var fragmentIdentifier: String = UUID.randomUUID().toString()
    var scrollingState: ScrollState = ScrollState(0, 0)

    val visibilityContext = DelegatingAdapter(this, 6)

    /**
     * The container registered under [containerName], or null if there is none.
     */
    val container: HybridContainer?
        get() {
            // The var is copied to a local so that the null check and the cache lookup use the
            // same value.
            val name = containerName
            return if (name != null) {
                // If the cache holds an object of another type under this name, the cast throws
                // instead of returning null.
                CacheRegistry.cache[name] as HybridContainer?
            } else {
                null
            }
        }

    /**
     * Routes if the runtime is ready.
     */
    fun routeWhenReady(route: Route?) {
        container?.let {
            // Unloaded and Busy only log, and nothing is queued here; a later
            // onRuntimeStateChanged call triggers the retry.
            when (val state = it.runtimeController.runtimeState) {
                is RuntimeState.Unloaded -> Log.i(tag, "RuntimeState.UNLOADED")
                is RuntimeState.Busy -> Log.i(tag, "RuntimeState.BUSY")
                is RuntimeState.Ready -> {
                    Log.i(tag, "RuntimeState.READY")
                    // Only JSONException is caught, and routes that are null or not a PageRefRoute
                    // are skipped without any notice.
                    try {
                        (route as? PageRefRoute)?.let { pageRoute ->
                            val eventBus = container?.let { it.eventBus }
                            eventBus?.let {
                                // A reporter is created only when the container has an event bus;
                                // otherwise reporting keeps whatever value it held before.
                                reporting = it.reporter(RouteDestination(pageRoute), instrumentationContext)
                                (reporting as NavigationReporter).processing()
                            }
                            // These values are null when reporting is not a NavigationReporter, so
                            // the contexts below get a null parentId.
                            val activity = (reporting as? NavigationReporter)?.activity
                            val parentContext = activity?.childContext
                            val parentId = parentContext?.parentId
                            val o11yCtx = O11yContext(
                                instrumentationContext?.rootId,
                                instrumentationContext?.sampled,
                                parentId
                            )
                            val options = Options(o11yCtx, alternateTag).also {
                                Log.i(tag, "Navigation.routeTo ${pageRoute.pageReference} options $it")
                            }
                            // The bridge receives the page reference first and the options second.
                            val args = arrayOf<JSEncodable<String>>(
                                StringifiedValueEncodable(pageRoute.pageReference),
                                OptionsEncodable(options)
                            )
                            // The listener hears of the start before the bridge call and even if
                            // no bridge exists.
                            container?.let { listener?.routeDidStart(pageRoute, it) }
                            // Unlike O11yContext above, this context turns a missing
                            // instrumentationContext into "" and false.
                            val context = InstrumentationContext(
                                instrumentationContext?.rootId ?: "",
                                instrumentationContext?.sampled ?: false,
                                parentId
                            )
                            container?.let {
                                it.jsBridge?.let { bridge ->
                                    bridge.routeTo(
                                        args,
                                        ScreenContentLambda(2, this, pageRoute, context)
                                    )
                                }
                            }
                        }
                    } catch (jException: JSONException) {
                        // The error is recorded and signalled on the reporter from this call when
                        // one exists; otherwise it is only logged.
                        reporting?.error = Error(jException.message)
                        reporting?.signal()
                        Log.e(tag, "Error parsing route ${jException.message}")
                    }
                }
                is RuntimeState.Failure -> {
                    Log.i(tag, "RuntimeState.ERROR")
                    // The web view is blanked and its history cleared, and then the listener
                    // receives the stored route field rather than the parameter.
                    val webView = container?.webView
                    webView?.loadUrl("about:blank")
                    webView?.clearHistory()
                    container?.let {
                        listener?.routeDidFail(this.route, it, state.error)
                    }
                }
            }
        }
    }

    /**
     * Reads the arguments.
     * @param args the args
     */
    fun readArguments(args: Bundle) {
        // A parcelable that is not a Route leaves the route null.
        route = args.getParcelable<Parcelable>("mhc-route") as? Route
        containerName = args.getString("mhc-container")
        // The locale stays null when the key is absent.
        locale = args.getString("mhc-alternate-locale")?.let { Locale.forLanguageTag(it) }
        fragmentIdentifier = args.getString("mhc-fragment-identifier") ?: fragmentIdentifier
        // The current scroll state is kept when the Bundle has none.
        scrollingState = args.getParcelable("mhc-webview-scrolling") ?: scrollingState
        // This runs after containerName is set because container reads it, and each call bumps
        // containerState once.
        container?.let { it.containerState += 1 }
    }

    /**
     * Notifies the listener of the change and routes again if the runtime is ready.
     * @param from the previous runtime state.
     * @param to the new runtime state
     */
    override fun onRuntimeStateChanged(from: RuntimeState, to: RuntimeState) {
        // The listener is told before routing is retried with the stored route.
        container?.let { listener?.runtimeStateDidChange(from, to, it) }
        routeWhenReady(route)
    }
}
