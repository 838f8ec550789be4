package app.search2

/**
 * Whether a list screen shows its empty state (ON), its list (OFF), or its list under the empty
 * message of a local search that found nothing (LOCAL_SEARCH).
 */
enum class EmptyState {
    ON,
    OFF,
    LOCAL_SEARCH
}
