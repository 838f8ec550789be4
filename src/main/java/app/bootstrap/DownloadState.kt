package app.bootstrap

/**
 * State of an app's bootstrap bundle: never downloaded, on disk, loaded into the runtime, or
 * failed.
 */
enum class DownloadState {
    NEVER_DOWNLOADED,
    DOWNLOADED,
    LOADED,
    ERROR
}
