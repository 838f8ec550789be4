/*
 * Intercepts mailto links and, when the signed-in user's settings force a custom email client,
 * opens that client with the link's recipient instead of letting default handling run. Returning
 * true tells the caller the click was handled. That happens when an intent is started, and also
 * when no client could be resolved and a toast is shown instead.
 */
package com.salesforce.chatter.aura

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.OnLinkClickListener
import com.salesforce.chatter.R
import com.salesforce.util.NetworkUtils
import app.email.EmailAppResolver

class MailtoLinkClickListener : OnLinkClickListener {
    @SuppressLint("StringFormatMatches")
    override fun onLinkClick(context: Context, url: String): Boolean {
        var returnvar = false
        var intent: Intent? = null
        // A non-mailto URL, no cached user or a client that is not forced leaves intent null, so
        // the method returns false.
        if (url.startsWith("mailto:")) {
            val account = SelbeDexAbstractSDKManager.getInstance().userAccountManager?.cachedCurrentUser
            if (account != null) {
                if (EmailAppResolver.isCustomEmailClientForced(context, account, SelbeDexAbstractSDKManager.getInstance().adminSettingsManager)) {
                    // The recipient is everything after the first colon, query included; for
                    // example, mailto:team?subject=Hi gives team?subject=Hi.
                    val recipient = url.substring(url.indexOf(':') + 1)
                    intent = EmailAppResolver.createEmailIntent(context, account, SelbeDexAbstractSDKManager.getInstance().adminSettingsManager, recipient)
                    if (intent == null) {
                        NetworkUtils.showToast(
                                context,
                                context.getString(
                                        R.string.email_cannot_be_sent,
                                        context.getString(R.string.branding_nomail_version)),
                                Toast.LENGTH_LONG, true)
                        // The click counts as handled even though no activity is started.
                        returnvar = true
                    } else {
                        // This flag is required when context is not an Activity. The assignment
                        // also replaces any flags the resolver had set on the intent.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Report the mailto address to the compliance helper.
                        SecuritySDKHelper.getInstance().markEmailAudit(Uri.parse(url).schemeSpecificPart)
                    }
                }
            }
        }

        if (intent != null) {
            context.startActivity(intent)
            returnvar = true
        }
        return returnvar
    }
}
