package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.Serializable

/**
 * The SqliteOperation class encapsulates parameters for a SQL operation (upsert, update, or delete).
 */
@Serializable
class SqliteOperation(
    /** The type of operation to perform. Default is "upsert". */
    val type: SqliteOperationType = SqliteOperationType.UPSERT,

    /** The name of the table. */
    val table: String,

    /** Any context information passed to the store, such as the segment. */
    val context: Map<String, String>? = null,

    /** The name of the column that acts as the key for processing. For upsert operations it
     * must be one of the columns. */
    val keyColumn: String,

    /** The names of columns that can be used in a composite ON CONFLICT clause. */
    val conflictColumns: Array<String>? = null,

    /** The names of columns that need to be updated. Required for upsert operations. */
    val columns: Array<String>? = null,

    /** The rows to be updated or inserted. Only used for upsert operations. */
    val rows: Array<Array<String?>>? = null,

    /** The ids of the rows to be deleted. Used for delete operations. */
    val ids: Array<String>? = null,

    /** The values for update operations; the map keys are the keys of the rows to update. */
    val values: Map<String, Array<String?>>? = null
) {
    /**
     * Get the segment from the context
     */
    val segment: String?
        get() {
            val segment = context?.get("segment")
            // The segment is mandatory only for the lds_internal table. Other tables return it as
            // given, including null or empty.
            if (table == "lds_internal") {
                if (segment.isNullOrEmpty()) {
                    throw IllegalArgumentException("context must contains segment when doing operation on lds_internal")
                }
            }
            return segment
        }

    /**
     * Get the columns for an upsert operation
     */
    val upsertColumns: Array<String>
        get() {
            // Two columns is the minimum: the key column plus one value column, e.g. ["id",
            // "data"].
            if (columns == null || columns.count() < 2) {
                throw IllegalArgumentException("Upsert columns includes the key column(s) and at least one other column.")
            }
            return columns
        }

    /**
     * Get the row values for an upsert operation
     */
    val upsertRows: Array<Array<String?>>
        get() = rows ?: arrayOf()


    /**
     * Get the keys for the operation: the ids, the keys of the update values, or the keyColumn values of the upsert rows
     */
    val keys: Array<String>
        get() {
            val keysArray: Array<String>
            when (type) {
                SqliteOperationType.DELETE -> keysArray = ids ?: arrayOf()
                SqliteOperationType.UPDATE -> {
                    // Keys come from the values map, so duplicate keys cannot occur here, unlike
                    // delete ids or upsert rows.
                    keysArray = values?.keys?.toTypedArray() ?: arrayOf()
                }
                else -> {
                    // keyIndex is found in the validated upsert columns, so fewer than two columns
                    // fails first with the column-count error, before the keyColumn check.
                    val keyIndex = upsertColumns.indexOf(keyColumn)
                    if (keyIndex < 0) {
                        throw IllegalArgumentException("keyColumn value $keyColumn is not in columns array.")
                    }
                    val rows = upsertRows
                    // Each row is read at keyIndex, so a row shorter than the columns array throws
                    // an index error instead of the message below. An empty rows array yields an
                    // empty key array.
                    val mutableKeysArray = rows.mapIndexed { index, row ->
                        row[keyIndex].let { keyValue ->
                            if (keyValue.isNullOrEmpty()) {
                                // The reported index is zero-based, so the first row is reported
                                // as the 0th.
                                throw IllegalArgumentException("key value for ${index}th row can't be null.")
                            }
                            keyValue
                        }
                    }
                    keysArray = mutableKeysArray.toTypedArray()
                }
            }
            return keysArray
        }
}
