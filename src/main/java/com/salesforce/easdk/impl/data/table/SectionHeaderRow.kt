package com.salesforce.easdk.impl.data.table

/**
 * Defines a row that carries a section header, with its title and value, within a table.
 */
data class SectionHeaderRow (override val cells: List<Cell<TextCellContent>>,
                             val headerTitle: String ,
                             val headerValue: String) : ITableRow
