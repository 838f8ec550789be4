package app.ui.flow

/**
 * Where an item sits across its row when the row is taller (or wider) than the item.
 */
enum class FlowCrossAlignment {
    Start,
    Center,
    End
}
