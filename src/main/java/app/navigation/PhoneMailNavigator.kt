/*
 * Turns a NavigationRequest URI into an external intent launchable, chosen by scheme. "tel"
 * numbers go to a dial intent or, when the security SDK supplies a config value, to a VIEW intent
 * on that value followed by the encoded number, and each one is audited as a call. "mailto" URIs
 * go to a forced custom email client when the cached user's settings require one, else to a SENDTO
 * intent, and are audited as email. Every other scheme opens as a plain VIEW intent, and each
 * intent gets FLAG_ACTIVITY_NEW_TASK.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import app.email.EmailAppResolver
import app.launch.Launchable
import app.log.AppLogger
import app.text2.StringHelper
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.android.plugins.navigation.AppNavigator
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.mobile.extension.sdk.common.models.Destination
import destinations.NavigationRequest
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class PhoneMailNavigator(private val context: Context,
                         private val presetEmailUtil: EmailAppResolver,
                         private val sdkManager : SelbeDexAbstractSDKManager,
                         private val fallbackAction : () -> Unit
) : AppNavigator {
    override fun supportType(): Class<out Destination> = NavigationRequest::class.java

    override fun launchable(destination: Destination, replace: Boolean): Launchable? {
        (destination as? NavigationRequest)?.let {
            val uri = it.uri
            when (uri.scheme) {
                "tel" -> {
                    val phoneNumber =
                        uri.toString().split(":").lastOrNull()
                    phoneNumber?.let { number ->
                        val base =
                            SecuritySDKHelper.getInstance().getSecurityConfigValue()
                        if (!StringHelper.isBlank(number)) {
                            // A non-blank config value serves as a URI prefix for the encoded
                            // number; without one the standard dial intent is built.
                            return if (!StringHelper.isBlank(base)) {
                                val encodedNumber = try {
                                    // URL encoding turns, for example, "+1 23" into "%2B1+23"
                                    // before it is appended to the prefix.
                                    URLEncoder.encode(number, "utf-8")
                                } catch (e: UnsupportedEncodingException) {
                                    AppLogger.logWarningWithCause("Phone number is not encoded", e)
                                    number
                                }
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(base + encodedNumber))
                                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                                // The audit is recorded with the unencoded number at the time the
                                // launchable is built.
                                SecuritySDKHelper.getInstance().markCallAudit(number)
                                Launchable.createIntentLaunchable(intent)
                            } else {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                                intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                                SecuritySDKHelper.getInstance().markCallAudit(number)
                                Launchable.createIntentLaunchable(intent)
                            }
                        }
                    }
                }
                "mailto" -> {
                    val sfUserAccountManager = sdkManager.userAccountManager
                    val adminSettingsManager = sdkManager.adminSettingsManager
                    val emailUtil = presetEmailUtil
                    // A URI that MailTo does not accept produces no launchable.
                    if (MailTo.isMailTo(uri.toString())) {
                        val mailTo = MailTo.parse(uri.toString())
                        val userAccount = sfUserAccountManager?.cachedCurrentUser
                        // Without a cached user the custom-client check is skipped and the default
                        // SENDTO intent is used.
                        val intent = if (userAccount != null && EmailAppResolver.isCustomEmailClientForced(context, userAccount, adminSettingsManager)) {
                            val userIntent = EmailAppResolver.createEmailIntent(context, userAccount, adminSettingsManager, mailTo.to)
                            // The recipient goes to createEmailIntent, and the parsed subject and
                            // body are copied onto the returned intent.
                            val updateSubIntent = userIntent?.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                            updateSubIntent?.putExtra(Intent.EXTRA_TEXT, mailTo.body) ?: fallbackAction()
                            updateSubIntent
                        } else {
                            Intent(Intent.ACTION_SENDTO, uri)
                        }
                        intent?.let {
                            SecuritySDKHelper.getInstance().markEmailAudit(uri.schemeSpecificPart)
                            it.flags = it.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                            return Launchable.createIntentLaunchable(it)
                        }
                    }
                }
                else -> {
                    // Reached for any other scheme, including a URI with no scheme at all.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
                    return Launchable.createIntentLaunchable(intent)
                }
            }
        }
        return null
    }

    companion object
}
