package analytics3

/**
 * An analytics event could not be built from what was set on its builder.
 */
class EventBuildException(message: String?) : RuntimeException(message)
