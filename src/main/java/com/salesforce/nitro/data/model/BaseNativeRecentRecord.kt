/*
 * Declares a requery entity for a recent-record entry, keyed by a generated integer and filled
 * from JSON. The JSON attributes map is consumed by unpack, which takes the object type and marks
 * list views, while objectPresentation lives only in memory.
 */
package com.salesforce.nitro.data.model

import androidx.annotation.VisibleForTesting
import com.fasterxml.jackson.annotation.JsonProperty
import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.Persistable
import io.requery.Transient
import app.layoutinfo.ObjectPresentationInfo
import java.util.HashMap

@Entity
abstract class BaseNativeRecentRecord : Persistable {

    abstract var parsedTitle: String?

    abstract var objectLabel: String?

    @Suppress("UNUSED")
    @get:Generated
    @get:Key
    abstract val rid: Int

    abstract var iconUrl: String?

    abstract var objectType: String?

    abstract var objectLabelPlural: String?

    abstract var listViewType: String?

    abstract var secondaryField: String?

    abstract val casenumber: String?

    abstract val subject: String?

    @VisibleForTesting
    abstract var id: String?

    abstract val masterLabel: String?

    abstract val title: String?

    abstract val name: String?

    abstract var isListView: Boolean

    abstract var color: Int?

    abstract var attributes: HashMap<String, String>?

    /**
     * The object's icon and colour info, looked up by record id after loading; not stored.
     */
    @get:Transient
    var objectPresentation: ObjectPresentationInfo? = null

    // custom unpacking: stores the 'type' and flags list views
    @JsonProperty("attributes")
    fun unpack(attributes: Map<String, String>) {
        // A map without a type entry sets objectType to null, which then fails the ListView test.
        objectType = attributes["type"]
        // Matching ignores case, so "listview" also sets the flag; any other type leaves
        // isListView unchanged rather than setting it false.
        if ("ListView".equals(objectType, ignoreCase = true)) {
            this.isListView = true
        }
    }
}
