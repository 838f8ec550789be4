/*
 * Turns plugin navigation requests into app actions. goto reads the page reference's JSON type,
 * and for four native types it posts an event (toast, back navigation, IxnolioEvent, share URL)
 * instead of showing a screen. Any other destination goes to PluginCenter first. When that yields
 * no Launchable, goto tries an AppNavigator from navigators, which registerNavigator fills
 * beforehand. The predicate can claim a launcher before launch. openApp works on its own: it
 * starts an installed app or falls back to a store page.
 */
package navigation3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.feedback.ToastFlavor
import app.launch.Launchable
import app.log.AppLogger
import ixnolio.events.IxnolioEvent
import app.nav.model.RecordTypeCheckEvent
import app.nav.model.SessionFlowHolder
import app.nav.model.ShareUrlEvent
import appinfo.App
import appinfo.OpenState
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.ActionDestination
import destinations.NavigationTarget
import destinations.PageReference2
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * PluginNavigator routes navigation requests from plugins to native events and screens.
 */
class PluginNavigator(
    val context: Context,
    val pluginCenter: PluginCenter,
    val eventBus: EventBus,
    val predicate: (Launchable) -> Any?
)
    : Navigation {

    /**
     * Keyed by the name from AppNavigator.supportType(), while goto looks entries up by the
     * destination's runtime class name, so the two must match for a navigator to be found.
     */
    val navigators = mutableMapOf<String, AppNavigator>()

    override fun goto(destination: Destination, shouldReplace: Boolean) {
        // The page reference is parsed once here only to pick a branch; a malformed JSON string
        // or a missing type takes the default branch.
        when ((destination as? PageReference2)?.pageReference()?.let { runCatching { JSONObject(it).get("type") }.getOrNull() }) {
            "native__displayToast" -> {
                (destination as? PageReference2)?.pageReference()?.let { pageRefJsonStr ->
                    try {
                        val pageRefJson = JSONObject(pageRefJsonStr)
                        // optString returns an empty string for a missing key, so a toast is still
                        // posted with an empty message.
                        val message = pageRefJson.optString("message")
                        val variant = pageRefJson.optString("variant")
                        // Any variant other than success or error, including a missing one, maps
                        // to INFO; e.g. variant error with duration long yields ERROR and 3500.
                        val flavor = if (variant == "success") {
                            ToastFlavor.SUCCESS
                        } else if (variant == "error") {
                            ToastFlavor.ERROR
                        } else {
                            ToastFlavor.INFO
                        }
                        // Toast duration in milliseconds.
                        val duration = if (pageRefJson.optString("duration")  == "long"){
                            3500
                        } else {
                            2000
                        }
                        // A missing sticky reads as false and a missing target as an empty string,
                        // so target is never null from this branch.
                        val sticky = pageRefJson.optBoolean("sticky")
                        val target = pageRefJson.optString("target")

                        eventBus.post(
                            PluginNavigationToastEvent(
                                message,
                                flavor,
                                duration,
                                sticky,
                                target
                            )
                        )
                    } catch (exception: JSONException) {
                        AppLogger.logErrorWithCause("Failed to fire a toast: ${exception.message}", exception)
                    }
                }
            }
            "native__backNavigation" -> {
                eventBus.post(ApplicationBackNavEvent())
            }
            "native__ixnolio" -> {
                (destination as? PageReference2)?.pageReference()?.let { pageRefJsonStr ->
                    var utterance: String? = null
                    try {
                        // A missing attributes object leaves utterance null and a missing
                        // utterance key gives an empty string; IxnolioEvent is posted in either
                        // case.
                        utterance = JSONObject(pageRefJsonStr).optJSONObject("attributes")?.optString("utterance")
                    } catch (exception: JSONException) {
                        AppLogger.logErrorWithCause("Failed to parse Ixnolio pageReference: ${exception.message}", exception)
                    }
                    eventBus.post(IxnolioEvent(utterance))
                }
            }
            "native__shareToolbar" -> {
                val pageRefJsonStr = (destination as? PageReference2)?.pageReference()
                var shareURL: String? = null
                if (pageRefJsonStr != null) {
                    try {
                        shareURL = JSONObject(pageRefJsonStr).optJSONObject("attributes")?.optString("shareURL")
                    } catch (exception: JSONException) {
                        AppLogger.logErrorWithCause("Failed to share url: ${exception.message}", exception)
                    }
                }

                // Only a null URL is dropped: attributes without a shareURL key yields an empty
                // string, which is still posted.
                shareURL?.let {
                    eventBus.post(ShareUrlEvent(it))
                }
            }
            else -> {
                when (destination) {
                    is ActionDestination -> {
                        when (destination.name) {
                            "force:createRecordWithRecordTypeCheck" -> {
                                // With eventOnly present, goto only posts a RecordTypeCheckEvent
                                // for entityApiName and returns before any screen is resolved;
                                // without it the action falls through to normal launching.
                                if (destination.params.containsKey("eventOnly")) {
                                    val entityApiName = destination.params["entityApiName"] as String
                                    eventBus.post(RecordTypeCheckEvent(entityApiName))
                                    return
                                }
                            }
                        }
                    }
                }

                // PluginCenter gets the first try; a destination it can handle but gives no
                // fragment for leaves launcher null, which still falls through to the navigators
                // lookup below.
                var launcher: Launchable? = when {
                    pluginCenter.canHandle(destination) -> {
                        pluginCenter.destinationFragment(destination)?.let { destinationFragment ->
                            Launchable.builderForFragmentDefault(destinationFragment.fragment).apply {
                                swapFragment = shouldReplace
                            }.build()
                        }
                    }
                    else -> null
                }

                if (launcher != null) {
                    if (destination is NavigationTarget) {
                        // Only PluginCenter launchers for a NavigationTarget emit a page
                        // reference; without an explicit one, a view record page is built from
                        // recordId and objectType in the relaxed syntax org.json accepts.
                        val pageRefJsonStr = destination.pageReference ?: """
                            {
                                type: 'standard__recordPage',
                                attributes: {
                                    recordId: '${destination.recordId}',
                                    objectApiName: '${destination.objectType}',
                                    actionName: 'view'
                                }
                            }
                        """.trimIndent()
                        val pageRefJson = JSONObject(pageRefJsonStr)
                        SessionFlowHolder.emitPageRef(pageRefJson)
                    }
                } else {
                    val canonicalName = destination.javaClass.name
                    launcher = navigators[canonicalName]?.launchable(destination, shouldReplace)
                }

                // predicate returns Any?, so only a Boolean true counts as handled; null, false or
                // any other value lets the launch go ahead.
                if (launcher != null && predicate.invoke(launcher) == true) {
                    // Already handled by the predicate.
                    return
                }

                launcher?.launchAsync(context)
                    ?.subscribe()
            }
        }
    }

    override fun goto(destination: Destination) {
        goto(destination, false)
    }

    override fun openApp(app: App): OpenState {
        var state = OpenState.NOTOPEN

        // A null launch intent means the package has no launchable activity, so it is treated as
        // not installed and app.uri is opened, or a store details URL built from the package name
        // when uri is null.
        var intent = context.packageManager.getLaunchIntentForPackage(app.packageName)

        if (intent == null) {
            state = OpenState.STORE
            intent = app.uri?.let { uri ->
                Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
            } ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
            // These task flags go only on the store intent; an installed app's launch intent is
            // started as returned.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            state = OpenState.OPEN
        }

        // A start failure, such as no activity to handle the intent, replaces OPEN or STORE with
        // NOTOPEN in the returned state.
        try {
            context.startActivity(intent)
        } catch(e: RuntimeException) {
            state = OpenState.NOTOPEN
            AppLogger.logErrorWithCause("Failed to open app: ${e.message}", e)
        }

        return state
    }

    fun registerNavigator(navigator: AppNavigator) {
        val name = navigator.supportType().name
        // The first navigator registered for a type name wins; later ones with the same name are
        // ignored silently.
        if (!navigators.containsKey(name)) {
            navigators[name] = navigator
        }
    }
}
