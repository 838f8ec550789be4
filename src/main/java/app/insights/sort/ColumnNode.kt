package app.insights.sort

import androidx.recyclerview.widget.n0_2

/**
 * Keeps the view typed as ColumnConfig so callers can bind cells without casting.
 */
abstract class ColumnNode(cellView: ColumnConfig) : n0_2(cellView) {
    val cellView: ColumnConfig = cellView
}
