package launch

/**
 * The kind of launch flow a LaunchFlowTracker times. ChatterAppController times the return to the
 * foreground and the cold start, both as FOREGROUND.
 */
enum class MetricType {
    FOREGROUND
}
