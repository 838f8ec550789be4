/*
 * Routes each navigation destination to one handler. tel, geo and mailto URIs become Android
 * intents started from the context. PageReference2 destinations whose JSON payload has a known
 * "type" show a toast, go back, go home or open settings on the TabStackManager returned by
 * fragmentManagerResolver. Anything else goes to pluginNavigator for a fragment to push, then to
 * uiManager, with a generic error toast if neither accepts it. Launch and lookup errors are
 * reported as text through the linkHandler's filterData. pluginNavigator must be assigned before
 * goto reaches the fallback branch.
 */
package app.velvevex.host

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import appinfo.App
import appinfo.OpenState
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobilehybridcontainer.toasts.ToastModel
import com.salesforce.security.core.app.PolicyHelper
import com.salesforce.security.core.app.SecurityAppObserver
import com.salesforce.util.AppInfoUtils
import app.configurable.VelveVexUiManager
import app.feedback.ToastEvent
import app.feedback.ToastFlavor
import app.holder.TabStackManager
import app.holder.TabStackPushFragment
import kotlin.text.Charsets
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layout.LayoutDir
import app.links2.ExternalLinkHandler
import mcf.R
import org.json.JSONException
import org.json.JSONObject
import app.plugins.ToastMode
import app.nav.presentation.PresentationStyle
import request.NavigationRequest
import request.PageReference2
import app.settings.SettingsFragment
import app.calendar.local.TaskDispatcher
import com.salesforce.android.plugins.PluginCenter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AppNavigator2(
    internal val context: Context,
    internal val uiManager: VelveVexUiManager,
    private val platformApi: PlatformAPI,
    private val velveVexUuid: String,
    internal val fragmentManagerResolver: LayoutDir
) : Navigation {
    override fun goto(destination: Destination) {
        goto(destination, false)
    }

    /**
     * The branches are checked in order and only the first match runs: special URI schemes, then
     * the four payload types, then the plugin and uiManager fallbacks.
     */
    override fun goto(destination: Destination, replace: Boolean) {
        if (ExternalLinkHandler.isSpecialScheme(destination)) {
            // A null or unlisted scheme reaches the else branch, so intent stays null and nothing
            // is launched.
            val scheme = (destination as NavigationRequest).uri.scheme ?: null
            var intent: Intent?
            val filterData = linkHandler.filterData
            val logger = linkHandler.logger
            when (scheme) {
                "tel" -> {
                    // Takes the text after the last colon, so "tel:555-0100" gives "555-0100".
                    val phoneNumber = destination.uri.toString().split(":").lastOrNull()
                    intent = if(phoneNumber == null){
                        null
                    }else {
                        val prefix = PolicyHelper.uriScheme
                        when {
                            // A blank number leaves intent null, so nothing is launched or
                            // audited.
                            phoneNumber.isBlank() -> {
                                null
                            }
                            prefix.isNullOrBlank() -> {
                                // With no policy prefix the dialer opens with the number filled
                                // in, and no call is placed.
                                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                            }
                            else -> {
                                // The number is URL-encoded before it is appended to the prefix,
                                // so "+1 555" becomes "%2B1+555". If UTF-8 is reported
                                // unsupported, the raw number is used.
                                val encodedPhoneNumber = try {
                                    URLEncoder.encode(
                                        phoneNumber,
                                        Charsets.UTF_8.name()
                                    )
                                } catch (e: UnsupportedEncodingException) {
                                    logger?.w("Phone number is not encoded", e)
                                    phoneNumber
                                }
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(prefix + encodedPhoneNumber)
                                )
                            }
                            
                        }
                    }
                    // The call is audited only when an intent was built and an audit provider is
                    // registered.
                    intent?.let {
                        SecurityAppObserver.auditProvider?.let {
                            if (phoneNumber.isNullOrBlank()) {
                                it.markCallAudit("")
                            } else {
                                it.markCallAudit(phoneNumber)
                            }
                        }
                    }
                }
                "geo" -> {
                    // The whole geo URI goes to ACTION_VIEW unchanged, for any app that handles
                    // it.
                    intent = Intent(Intent.ACTION_VIEW, destination.uri)
                }
                "mailto" -> {
                    val selbeDexManager = linkHandler.selbeDexManager
                    val userAccountManager = selbeDexManager?.userAccountManager
                    val adminSettingsManager = selbeDexManager?.adminSettingsManager
                    // Strings that MailTo does not accept leave intent null.
                    if (MailTo.isMailTo(destination.uri.toString())) {
                        val mailTo = MailTo.parse(destination.uri.toString())
                        val cachedCurrentUser = userAccountManager?.cachedCurrentUser
                        // An explicit email app is chosen only when a cached user exists and
                        // either the debuggable preset or the admin value for
                        // "FORCE_EMAIL_CLIENT_TO" is non-blank. Otherwise the system picks the
                        // app.
                        if (cachedCurrentUser != null && (!presetEmailPackage(context).isNullOrBlank() || !adminSettingsManager?.b(cachedCurrentUser, "FORCE_EMAIL_CLIENT_TO") .isNullOrBlank()) ) {
                            // If the mailto URI has no recipient, mailTo.to is null and the !!
                            // throws NullPointerException.
                            val emails: Array<String> = arrayOf(mailTo.to!!)
                            // The debuggable preset takes priority. The admin value is read only
                            // when the preset is blank.
                            val uri: Uri? = Uri.parse(
                                presetEmailPackage(context)
                                    .let {
                                        if (it.isNullOrBlank() && adminSettingsManager != null) {
                                            adminSettingsManager
                                                .b(
                                                    cachedCurrentUser,
                                                    "FORCE_EMAIL_CLIENT_TO"
                                                )
                                        } else {
                                            it
                                        }
                                    }
                            )
                            val packageName = uri?.getQueryParameter("id")

                            intent = Intent(Intent.ACTION_SENDTO).apply {
                                data = "mailto:".toUri() // only email apps should handle this
                                putExtra(Intent.EXTRA_EMAIL, emails)
                            }
                            val pm = context.packageManager
                            val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = "mailto:".toUri() // only email apps should handle this
                                putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
                            }
                            // Querying with a bare mailto SENDTO intent lists the installed
                            // activities that handle email. The explicit target is taken only from
                            // this list, so it is always an installed package.
                            val resolveInfo =
                                pm.queryIntentActivities(mailIntent, PackageManager.GET_RESOLVED_FILTER)
                            val info =
                                resolveInfo
                                    .firstOrNull { it.activityInfo.packageName ==  packageName }

                            //Note that if the package is not available in the device then we will get a crash
                            // so adding null check here
                            val emailApp = if (info != null) {
                                intent.apply {
                                    setPackage(info.activityInfo.packageName)
                                    setClassName(
                                        info.activityInfo.packageName,
                                        info.activityInfo.name
                                    )
                                }
                            } else {
                                null
                            }
                            // Subject and body are attached only when a matching app was found.
                            // Otherwise intent becomes null and the error path below runs.
                            intent =
                                emailApp
                                    ?.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                                    ?.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                            // The user sees the email-client error message, filled in with the
                            // email-browser string, through filterData.
                            if (intent == null) {
                                logger?.w("Not able to open in the preset email")
                                val errorMessage = context.getString(
                                    app.segment.utilities.R.string.admin_setting_email_client_error,
                                    context.getString(app.segment.utilities.R.string.admin_setting_email_browser)
                                )
                                filterData?.invoke(errorMessage)
                            }
                        } else {
                            // Creating intent without packager, this will show list of available email apps and can choose any app based on priority
                            val mailUrl = destination.uri
                            intent = Intent(Intent.ACTION_SENDTO, mailUrl)
                        }
                        intent?.let {
                            // The audit gets everything after "mailto:", which can include query
                            // text such as a subject.
                            val emailAddress = destination.uri.schemeSpecificPart
                            SecurityAppObserver.auditProvider?.let {
                                if (emailAddress.isNullOrBlank()) {
                                    it.markEmailAudit("")
                                } else {
                                    it.markEmailAudit(emailAddress)
                                }
                            }
                        }
                    } else {
                        intent = null
                    }
                }
                else -> {
                    intent = null
                }
            }
            // FLAG_ACTIVITY_NEW_TASK is added because the context may not be an Activity, and
            // Android requires this flag to start an activity from such a context.
            if (intent != null) {
                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    logger?.w("Not able to start the activity", e)
                    val noActivityFoundError = context.getString(R.string.mcf_action_no_apps)
                    filterData?.invoke(noActivityFoundError)
                }
            }
        } else if (destination is PageReference2 && destination.payload()?.let {
                val jsonObject = JSONObject(it)
                jsonObject.get("type") == "native__displayToast"
            } == true) {
            // The payload's "toast" field holds a JSON string that is decoded a second time. A
            // parse failure is logged and gives null, so no toast is shown.
            val toastModel: ToastModel? = destination.payload()?.let {
                try {
                    val jsonObject = JSONObject(it)
                    // The "toast" value is itself a JSON string decoded into ToastModel. JSON
                    // and serialization errors are logged.
                    val toastJsonString = jsonObject.getString("toast")
                    return@let Json.decodeFromString<ToastModel>(
                        toastJsonString
                    )
                } catch (e: JSONException) {
                    platformApi.logger?.e(exception = e, message = "Failed to parse toast message")
                    null
                } catch (e: SerializationException) {
                    platformApi.logger?.e(exception = e, message = "Failed to parse toast message")
                    null
                }
            }
            // Placeholders are matched by index: "{0}" gets the first label, "{1}" the second. For
            // example, "Saved {0}" with first label "Case 7" becomes "Saved Case 7".
            var message = toastModel?.message
            toastModel
                ?.messageData
                ?.forEachIndexed { index, messageData ->
                    message =
                        message?.replace(
                            "{%d}".format(index),
                            messageData.label,
                        )
                }
            message?.let {
                // fragmentManagerResolver() must return a TabStackManager, or the cast throws
                // ClassCastException.
                val fragment = fragmentManagerResolver() as TabStackManager
                // With no current fragment or no attached activity, goto returns here and no toast
                // is shown.
                val activity = fragment.getCurrentFragment()?.activity ?: return
                // A null variant shows as INFO. Any variant name other than the four listed
                // throws.
                val flavor = when(toastModel?.variant?.name) {
                    "info" -> ToastFlavor.INFO
                    "success" -> ToastFlavor.SUCCESS
                    "warning" -> ToastFlavor.WARNING
                    "error" -> ToastFlavor.ERROR
                    null -> ToastFlavor.INFO
                    else -> throw NoWhenBranchMatchedException()
                }
                // The toast is sticky only when mode is exactly sticky, and a null model or mode
                // gives false.
                val isSticky = toastModel?.mode ==  ToastMode.sticky
                val toast = ToastEvent.builder().apply {
                    this.message = it
                    this.flavor = flavor
                    dismissible = true
                    sticky = isSticky
                }.build()
                // dispatcher for the first URL found in the message data
                val taskDispatcher = toastModel?.messageData?.firstNotNullOfOrNull {
                    it.url
                }?.let {
                    TaskDispatcher(this, 23, it)
                }
                // When no message data carries a URL the action is null, and the toast has nothing
                // to dispatch.
                uiManager.showToast(activity,event = toast, action = taskDispatcher)

            }

        } else if (destination is PageReference2 && destination.payload()?.let {
                val jsonObject = JSONObject(it)
                jsonObject.get("type") == "native__backNavigation"
            } == true) {
            (fragmentManagerResolver() as TabStackManager).handleBackPressed()
        } else if (destination is PageReference2 && destination.payload()?.let {
                val jsonObject = JSONObject(it)
                jsonObject.get("type") == "native__homeNavigation"
            } == true) {
            (fragmentManagerResolver() as TabStackManager).popToRoot()
        } else if (destination is PageReference2 && destination.payload()?.let {
                val jsonObject = JSONObject(it)
                jsonObject.get("type") == "native__settings"
            } == true) {
            // SettingsFragment gets velveVexUuid under "application_uuid_key". Any arguments it
            // already had are kept.
            val settingsFragment = SettingsFragment().apply {
                arguments = (arguments ?: Bundle()).apply {
                    putString("application_uuid_key", velveVexUuid)
                }
            }
            (fragmentManagerResolver() as TabStackManager).push(
                TabStackPushFragment(fragment = settingsFragment, replace = replace, tag = null),
            )
        } else {
            // If pluginNavigator is unassigned, reading it here throws
            // UninitializedPropertyAccessException.
            val destinationFragment = pluginNavigator.destinationFragment(destination)
            if (destinationFragment != null) {
                // Modal presentations are pushed with the tag "Modal". All other presentations are
                // pushed with no tag.
                val description = if (destinationFragment.presentation === PresentationStyle.MODAL) "Modal" else null
                (fragmentManagerResolver() as TabStackManager).push(
                    TabStackPushFragment(
                        fragment = destinationFragment.fragment,
                        replace = replace,
                        tag = description,
                    ),
                )
            } else if (!uiManager.goto(dest = destination)) {
                uiManager.showToast(context = context, resId = R.string.mcf_generic_error)
            }
        }
    }

    /**
     * Returns NOTOPEN whatever app is passed.
     */
    override fun openApp(app: App): OpenState {
        return OpenState.NOTOPEN
    }

    lateinit var pluginNavigator: PluginCenter
    /**
     * Built during construction from the SDK manager instance available at that time. Its
     * filterData receives the error strings produced in goto.
     */
    private val linkHandler = ExternalLinkHandler(
        context = context,
        logger = platformApi.logger,
        selbeDexManager = SelbeDexAbstractSDKManager.instance,
        filterData = ToastMessageHandler(this),
    )

    /**
     * Only for debuggable builds
     * Preset email app package name used for testing
     * @return the preset email app package setting. Will be `null` if the app is not debuggable.
     */
    private fun presetEmailPackage(context: Context): String? {
        return if (AppInfoUtils.isDebuggable(context)) {
            context.getSharedPreferences(
                "email_app_settings.xml",
                Context.MODE_PRIVATE
            )
                .getString("email_app_package_key", null)
        } else {
            null
        }
    }

}
