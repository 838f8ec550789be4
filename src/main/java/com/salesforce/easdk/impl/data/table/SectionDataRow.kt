/*
 * Table row holding cells plus a set of header row indices.
 */
package com.salesforce.easdk.impl.data.table

/**
 * As a data class, equality compares both cells and index set.
 */
data class SectionDataRow(override val cells: List<Cell<*>>,
                          val headerRowIndices: Set<Int>) : ITableRow
