package app.table

/**
 * Where a table list is scrolled to: the adapter position of its first visible item and that
 * item's offset from the list's leading edge. Equal values mean the same scroll position.
 */
internal data class ScrollPosition(val position: Int, val offset: Int)
