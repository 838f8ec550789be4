package datasync

/**
 * Points of the app's start that the data sync queue is told about.
 */
enum class StartupMilestone {
    WarmStart,
    PostBridgeLoaded
}
