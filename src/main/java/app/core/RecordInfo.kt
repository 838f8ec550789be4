/*
 * Holds one record's id, object type and optional name, printed by toString under the label
 * ListView.
 */
package app.core

data class RecordInfo(
        val id: String,
        val sobjectType: String,
        val name: String?
) {
    override fun toString(): String = "ListView(id=$id, sobjectType=$sobjectType, name=$name)"
}
