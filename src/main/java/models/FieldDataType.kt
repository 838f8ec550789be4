package models

/**
 * The kinds of field value a filter formats differently, keyed by the data type name the record
 * API gives a field ("Date", "DateTime", "Boolean", "Email", "String" for text).
 */
enum class FieldDataType(val value: String) {
    Date("Date"),
    DateTime("DateTime"),
    Boolean("Boolean"),
    Email("Email"),
    Text("String"),
    Other("");

    companion object {
        /** The kind of [dataType]; a name not listed above is [Other]. */
        fun fromValue(dataType: String?): FieldDataType =
            entries.firstOrNull { it != Other && it.value.equals(dataType, ignoreCase = true) } ?: Other
    }
}
