/*
 * Looks up the FieldDataKind whose value equals the lowercased input.
 */
package app.ui.components2

object EnumUtils {

    fun fromValue(value: String?): FieldDataKind? =
        FieldDataKind.values().find { it.value == value?.lowercase() }
}
