package app.ui.components2

/**
 * The data types of record fields that list filters handle, by their lowercase type name.
 */
enum class FieldDataKind(val value: String) {
    PICKLIST("picklist"),
    DATE("date"),
    TEXT("string"),
    TEXTAREA("textarea"),
    NUMBER("double");

    companion object {
        /** The kind of the data type named [value], or null for an unknown or missing one. */
        fun fromValue(value: String?): FieldDataKind? = EnumUtils.fromValue(value)
    }
}
