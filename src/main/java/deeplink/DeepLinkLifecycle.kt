package deeplink

/**
 * The lifecycle part of the app's deep link service, registered with
 * [instrumentation.LaunchpadService] when the app starts.
 */
class DeepLinkLifecycle
