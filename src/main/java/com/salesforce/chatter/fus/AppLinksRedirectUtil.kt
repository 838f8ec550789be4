package com.salesforce.chatter.fus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.salesforce.chatter.launchplan.LaunchIntentResolver
import app.component.AppComponentHolder
import javax.inject.Inject
import app.launch.Launchable
import app.log.AppLogger

internal class AppLinksRedirectUtil() {

    @Inject
    lateinit var nonS1UrlLauncherFactory: LaunchIntentResolver.Creator

    init {
        AppComponentHolder.component()?.inject(this)
    }

    private fun getNonS1Launchable(intent: Intent): Launchable? {
        val nonS1UrlLauncher = nonS1UrlLauncherFactory.create(intent)
        return nonS1UrlLauncher.resolveIntent()
    }

    /**
     * retrieve the intent which would
     * launch the activity able to handle the {@param intent}
     *
     */
    @VisibleForTesting fun getNonSAppIntent(intent: Intent): Intent? = getNonS1Launchable(intent)?.intent

    /**
     * checks if the uri given is a Trailblazer ID URI
     *
     * @param uri is the URI we would like to check
     * @return True if it is a TBID URI, otherwise false
     */
    fun isTBIDAuthUri(uri: Uri?): Boolean {
        uri?.host?.let { authority ->
            return authority.startsWith("tbid-") ||
                    authority.contains("idportal.example") ||
                    authority.contains("idprofile.example")
        } ?: return false
    }

    /**
     * Tries to send the intent to another application
     *
     * @param intent The intent you try to send
     * @param context The Context from which to launch it
     * @return True if was able to and did launch it somewhere, otherwise false
     */
    fun redirectToNonSApp(intent: Intent, context: Context): Boolean {
        try {
            getNonSAppIntent(intent)?.let {
                context.startActivity(it)
                return true
            }
        } catch (anfe: ActivityNotFoundException) {
            AppLogger.logWarning("Caught TBID url we accidently picked up from AppLinks but failed to send to new browser")
        }
        return false
    }
}
