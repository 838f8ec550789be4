package launch

/**
 * The app's handler of deep links, registered with [instrumentation.LaunchpadService] when the
 * app starts.
 */
class ChatterDeepLinkHandler
