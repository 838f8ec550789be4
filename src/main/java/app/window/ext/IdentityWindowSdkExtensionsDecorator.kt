/*
 * Returns the given WindowSdkExtensions unchanged, and is the default decorator used by
 * WindowSdkExtensions.
 */
package app.window.ext

import app.window.ext.WindowSdkExtensionsDecorator

public object IdentityWindowSdkExtensionsDecorator : WindowSdkExtensionsDecorator {
    override fun decorate(windowSdkExtensions: WindowSdkExtensions): WindowSdkExtensions {
        return windowSdkExtensions
    }
}
