package analytics.device

/**
 * Who caused an analytics event.
 */
enum class EventActor {
    user,
    system,
    error,
    crud
}
