package extensions

import androidx.window.WindowSdkExtensions

/**
 * The window extension version of this device, as the window library reports it.
 */
object ExtensionVersionSource {
    fun currentVersion(): Int = WindowSdkExtensions.getInstance().extensionVersion
}
