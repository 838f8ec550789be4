/*
 * Names the three operation kinds; SqliteOperation.keys takes DELETE keys from ids, UPDATE keys
 * from the values map, and otherwise from upsert rows.
 */
package com.salesforce.nimbus.plugins.lds.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type of operation to perform.
 */
@Serializable
enum class SqliteOperationType {
    /**
     * Encoded as lowercase "upsert", and the default type of SqliteOperation.
     */
    @SerialName("upsert")
    UPSERT,

    @SerialName("delete")
    DELETE,

    @SerialName("update")
    UPDATE
}
