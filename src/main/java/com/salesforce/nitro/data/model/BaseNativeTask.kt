/*
 * Declares a requery entity for a task read from JSON, where the nested createdBy object is
 * reduced to its Name text in createdByName and the other fields map directly.
 */
package com.salesforce.nitro.data.model

import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import io.requery.Entity
import io.requery.Persistable

@Entity
abstract class BaseNativeTask : Persistable {
    abstract var id: String?

    abstract var ownerId: String?

    abstract var subject: String?

    abstract var activityDate: String?

    abstract var isClosed: Boolean?

    abstract var recurrenceActivityId: String?

    @JsonSetter("createdBy")
    fun setData(data: JsonNode) {
        // A createdBy object without a Name field leaves createdByName null, because data["Name"] is null.
        createdByName = data["Name"]?.asText()
    }

    /**
     * Persisted as a plain column even though Jackson fills it through setData.
     */
    abstract var createdByName: String?

    abstract var createdDate: String?

    abstract var createdById: String?

}
