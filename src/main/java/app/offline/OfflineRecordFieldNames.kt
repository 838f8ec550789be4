package app.offline

/**
 * Pairs a required title field name with an optional subtitle field name.
 */
data class OfflineRecordFieldNames(val titleFieldName: String, val subtitleFieldName: String?)
