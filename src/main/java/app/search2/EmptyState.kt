package app.search2

/**
 * Whether a list screen shows its empty state (ON) or its list (OFF).
 */
enum class EmptyState {
    ON,
    OFF
}
