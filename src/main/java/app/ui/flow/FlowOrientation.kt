package app.ui.flow

/**
 * The main axis of a flow layout: items run along it and wrap into new rows (or columns).
 */
enum class FlowOrientation {
    Horizontal,
    Vertical
}
