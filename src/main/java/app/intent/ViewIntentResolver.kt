/*
 * Builds an explicit view intent that opens a URL in the app named by the id query parameter of a
 * referring URI, returning null when no matching activity is found, and tests whether a string
 * holds real text.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

object ViewIntentResolver {

    @JvmStatic
    fun createPackageIntent(context: Context, referringPackageUri: String?, url: String): Intent? {
        if (referringPackageUri != null) {
            val sourcePackage = Uri.parse(referringPackageUri).getQueryParameter("id")
            val uri = Uri.parse(url)
            val packageManager = context.packageManager
            if (sourcePackage != null && packageManager != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https:"))
                val flags = 131072
                // Lists the activities that handle a plain https view intent and returns an intent
                // for the first one whose package equals the id. For example, a referrer with id=x
                // matches only activities in package x.
                for (info in packageManager.queryIntentActivities(intent, flags)) {
                    val activity = info.activityInfo
                    if (activity.packageName == sourcePackage) {
                        val readyIntent = Intent(Intent.ACTION_VIEW, uri)
                        readyIntent.setPackage(sourcePackage)
                        readyIntent.setClassName(activity.packageName, activity.name)
                        return readyIntent
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun isUsableString(text: String?): Boolean {
        // Null, blank and any casing of the word null, such as "NULL", all give false.
        return text != null && text.isNotBlank() && !text.lowercase(Locale.getDefault()).contentEquals("null")
    }

}
