package app.window.ext

/**
 * The plain [WindowSdkExtensions] that [WindowSdkExtensions.create] decorates.
 */
internal class WindowSdkExtensionsImpl : WindowSdkExtensions()
