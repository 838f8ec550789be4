/*
 * Handles UI requests from the hosted app. Toasts go through NetworkUtils, and supported
 * destinations are converted to NavigationRequest and passed to the given Navigation. It also
 * opens the app launcher, the org switcher dialog and a help page in a custom tab.
 */
package app.configurable

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import app.branding3.BrandingHelper
import app.component.AppComponentHolder
import app.feedback.ToastEvent
import navigation.ActionDestination
import app.navigation.NavigationRequest
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.chatter.FeedItemTypes
import com.salesforce.chatter.applauncher.AppLauncherActivity
import com.salesforce.chatter.orgswitcher.OrgSwitcherTabBarFragment
import com.salesforce.velvevex.interfaces.UIManaging
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.util.NetworkUtils
import java.io.Serializable
import org.json.JSONObject

class VelveVexUiManager(private val navigator: Navigation) : UIManaging {

  override fun showToast(context: Context, resId: Int) {
    NetworkUtils.showResToast(context, resId, Toast.LENGTH_LONG)
  }

  override fun showToast(context: Context, event: ToastEvent, action: SFXToaster.SFXToastAction?) {
    NetworkUtils.showToastWithAction(
      context, event.message(), event.flavor(), 5000, event.sticky(), event.dismissible(), action)
  }

  /**
   * Returns true once a request has been forwarded to the navigator. That result does not reflect
   * whether the navigation itself succeeded.
   */
  override fun goto(dest: Destination): Boolean {

    // A NavigationRequest passes through unchanged. An ActionDestination is converted only when
    // parameters["pageReference"] is a JSONObject whose "attributes" object has a non-empty "url".
    // For example, an ActionDestination with a non-empty attributes.url gives
    // NavigationRequest(14, Uri.parse(url), null). A missing or empty url, or any other
    // destination type, gives null, and goto returns false.
    val request: NavigationRequest? = when (dest) {
      is ActionDestination -> {
        val reference = dest
          .parameters["pageReference"]
          ?.let { it as? JSONObject }
        val attributes = reference
          ?.optJSONObject("attributes")
        val optString = attributes
          ?.optString("url", "")
          ?.takeIf { it.isNotEmpty() }
        val uri = optString?.let { Uri.parse(it) }
        uri?.let { NavigationRequest(14, it, null) }
      }
      is NavigationRequest -> dest
      else -> null
    }

    if (request != null) {
      navigator.goto(request)
      return true
    }
    return false
  }

  override fun showAppLauncher(context: Context) {
    val baseTypes = FeedItemTypes.BASE_TYPES
    val intent = Intent(context, AppLauncherActivity::class.java)
    // The cast selects the Serializable overload of putExtra for this flag.
    intent.putExtra("OfflineApp_launched", true as Serializable)
    // The launcher intent gets branding from the app component's branding manager before it
    // starts.
    BrandingHelper.populateBrandingForIntent(AppComponentHolder.component().brandingManager(), intent)
    context.startActivity(intent)
  }

  override fun showChangeAccount(context: Context) {
    // Contexts that are not a FragmentActivity have no support fragment manager, so the dialog is
    // not shown and the call does nothing.
    val activityHost = context as? FragmentActivity
    if (activityHost != null) {
      val listener: () -> Unit = {}
      val dialog = OrgSwitcherTabBarFragment().also { it.orgSwitchListener = listener }
      dialog.show(activityHost.supportFragmentManager, "dialog")
    }
  }

  override fun showHelp(context: Context) {
    val builder = CustomTabsIntent.Builder()
    builder.setShowTitle(true)
    // The custom tab shows the page title. The help URI is set as the intent data, and the intent
    // starts with the builder's animation bundle.
    val customTabsIntent = builder.build()
    val uri = Uri.parse("https://help.example")
    customTabsIntent.intent.data = uri
    context.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)

  }
}
