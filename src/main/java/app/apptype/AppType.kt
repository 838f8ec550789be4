package app.apptype

/**
 * The kind of app a telemetry schema service reports for, with the logger name its events are
 * recorded under.
 */
enum class AppType(val loggerName: String) {
    OFFLINE_APP("OfflineApp"),
}
