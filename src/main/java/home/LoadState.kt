package home

/**
 * Whether a paged list is loading more, failed to, or is idle.
 */
enum class LoadState {
    NOT_LOADING,
    LOADING,
    ERROR
}
