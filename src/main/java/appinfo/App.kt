/*
 * A value that pairs an app's package name with an optional URI.
 */
package appinfo

import android.net.Uri

data class App(
    val packageName: String,
    val uri: Uri?
)
