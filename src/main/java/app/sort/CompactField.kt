package app.sort

/**
 * A compact description of a field: its API name, type and label.
 * */
data class CompactField(val apiName: String, val type: String, val label: String)
