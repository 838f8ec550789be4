/*
 * Holds a query result as column names plus rows of nullable string cells, and can be serialized
 * with kotlinx.serialization.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

@Serializable
data class SqliteResult(val columns: Array<String>, val rows: Array<Array<String?>>) {

    // Arrays are compared and hashed by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SqliteResult

        if (!columns.contentEquals(other.columns)) return false
        return rows.contentDeepEquals(other.rows)
    }

    override fun hashCode(): Int {
        // Combines both content hashes with a 31 multiplier, so results that are equal by content
        // also hash equally.
        return 31 * columns.contentHashCode() + rows.contentDeepHashCode()
    }
}
