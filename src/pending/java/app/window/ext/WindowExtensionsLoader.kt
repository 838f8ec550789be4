/*
 * Loads the platform window extensions only after confirming that a class resolves through the
 * given loader and that a compatibility check passes, returning null otherwise.
 * isWindowExtensionsValid repeats the class lookup itself, so it can be called on its own.
 */
package app.window.ext

import androidx.window.extensions.WindowExtensions
import androidx.window.extensions.WindowExtensionsProvider
import reflection.ExtensionCompatChecker

class WindowExtensionsLoader(
    @JvmField val loader: ClassLoader,
) {
    /**
     * Any Exception thrown by the checks or the provider becomes null.
     */
    fun loadWindowExtensions(): WindowExtensions? {
        try {
            if (!isProviderClassPresent()) {
                return null
            }
            if (!isWindowExtensionsValid()) {
                return null
            }
            return WindowExtensionsProvider.getWindowExtensions()
        } catch (t: Exception) {
            return null
        }
    }

    fun isWindowExtensionsValid(): Boolean {
        if (!isProviderClassPresent()) {
            return false
        }
        return ExtensionCompatChecker.isValid(
            "WindowExtensionsProvider#getWindowExtensions is not valid",
            WindowExtensionsLoaderCheck(this, 1),
        )
    }

    // Check 0 looks up a class through the loader; a missing class means no extensions.
    private fun isProviderClassPresent(): Boolean {
        // A missing class and a failed class definition both count as absent; other throwables
        // reach the caller.
        return try {
            WindowExtensionsLoaderCheck(this, 0).invoke()
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoClassDefFoundError) {
            false
        }
    }
}
