package app.window.ext

import extensions.ExtensionVersionSource

/**
 * A class that provides information about the window extension version available on this device.
 */
public abstract class WindowSdkExtensions() {

    /**
     * Returns the version of the window extensions that are available on this device.
     */
    @JvmField
    val extensionVersion: Int = ExtensionVersionSource.currentVersion()

    /**
     * If [extensionVersion] is lesser than [requiredVersion], it throws the
     * [UnsupportedOperationException], otherwise does nothing.
     */
    fun requireVersion(requiredVersion: Int) {
        // Equal versions pass; only a device version strictly lower than requiredVersion throws.
        if (extensionVersion < requiredVersion) {
            throw UnsupportedOperationException(
                "This API requires extension version $requiredVersion, " +
                    "but the device is on $extensionVersion"
            )
        }
    }

    companion object {

        /**
         * [WindowSdkExtensionsDecorator] to apply to [WindowSdkExtensions]. The default implementation
         * returns the same [WindowSdkExtensions].
         */
        val decorator = IdentityWindowSdkExtensionsDecorator

        /** Returns a new, decorated instance of [WindowSdkExtensions]. */
        fun create(): WindowSdkExtensions {
            // Each call builds a fresh instance, and extensionVersion is read once at
            // construction, so a later change to the source appears only in new instances.
            return decorator.decorate(WindowSdkExtensionsImpl())
        }
    }
}
