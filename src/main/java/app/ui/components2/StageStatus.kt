package app.ui.components2

/**
 * The state of a stage of a record path: still open, closed won or closed lost.
 */
enum class StageStatus {
    NORMAL,
    WON,
    LOST
}
