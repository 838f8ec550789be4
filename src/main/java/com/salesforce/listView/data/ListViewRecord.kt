package com.salesforce.listView.data

import androidx.annotation.Keep

@Keep
data class ListViewRecord(val fields: Map<String, String>) {
    /**
     * This is null when the fields map has no "Id" entry.
     */
    val id
        get() = fields["Id"]


    /**
     *  First looks for the field specified by `secondaryTitleField`
     *  Then tries name, title, or subject
     */
    fun getName(secondaryTitleField: String? = null) =
            fields[secondaryTitleField] ?: fields["Name"] ?: fields["Title"] ?: fields["Subject"] ?: fields["Id"]
}
