package app.window.ext

/**
 * Decorates a [WindowSdkExtensions] before [WindowSdkExtensions.create] hands it out.
 */
public interface WindowSdkExtensionsDecorator {
    /** Returns the decorated [WindowSdkExtensions]. */
    fun decorate(windowSdkExtensions: WindowSdkExtensions): WindowSdkExtensions
}
