/*
 * Holds one record field's label, raw and display value, data type and reference details; only
 * referenceObjectIconUrl can be reassigned.
 */
package app.copilot.ui

public data class RecordField(
    public val apiName: String? = null,
    public val label: String = "",
    public val value: Any,
    public val displayValue: String? = null,
    public val dataType: String = "",
    public val isReferenced: Boolean = false,
    public val referenceObjectType: String? = null,
    public var referenceObjectIconUrl: String? = null
)
