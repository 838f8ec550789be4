package app.priming3

/**
 * Where the briefcase priming stands as a whole.
 */
enum class BriefcaseStatus {
    Undetermined,
    InProgress,
    Paused,
    Primed,
    ObjectError,
    Error,
}
