package appstate

/**
 * Where the app's start stands: the core's bootstrap sets STARTED once it has built the component
 * graph.
 */
enum class AppState {
    NOT_STARTED,
    STARTED;

    companion object {
        @JvmStatic
        @Volatile
        var current: AppState = NOT_STARTED
    }
}
