/*
 * Defines a requery entity that caches a report's raw bytes under its report id.
 */
package com.salesforce.nitro.data.model

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable

@Entity interface INativeReportCache : Persistable {
    @get:Generated @get:Key val rid: Int

    var value: ByteArray
    var reportId: String
}
