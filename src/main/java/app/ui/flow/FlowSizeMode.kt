package app.ui.flow

/**
 * How much main-axis space a flow layout takes: the widest row (Wrap), or all it may (Expand).
 */
enum class FlowSizeMode {
    Wrap,
    Expand
}
