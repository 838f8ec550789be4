/*
 * Helpers that return updated copies of table cells. A row of cells can get one shared height and
 * line limit, and a single cell can get a new width; the original cells are left unchanged.
 */
package com.salesforce.easdk.impl.data.table

/**
 * Each branch copies the content as its own type, so the cast back to T is unchecked. Content of
 * any other kind passes through as is, and a new Cell is built with isSelected carried over.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : CellContent> List<Cell<T>>.copyWithCellHeight(height: Int, lineCount: Int): List<Cell<T>> = map { cell ->
    Cell(
        cellContent =
            when (val content = cell.cellContent) {
                is TextCellContent -> content.copy(maxNumOfLines = lineCount)
                is HeaderTextCellContent -> content.copy(maxNumOfLines = lineCount)
                is ImageCellContent -> content.copy(maxNumOfLines = lineCount)
                else -> content
            } as T,
        cellMetaData = cell.cellMetaData.copy(height = height),
        isSelected = cell.isSelected
    )
}

/**
 * Return [Cell<T>] with the same [cellContent] but updated [Cell.cellMetaData] based on the
 * given new cell width parameters.
 */
internal fun <T : CellContent> Cell<T>.setWidth(newWidth: Int) = copy(
    cellMetaData = cellMetaData.copy(
        width = newWidth,
    )
)
