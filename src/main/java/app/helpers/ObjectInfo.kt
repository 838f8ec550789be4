package app.helpers

/**
 * The qualified layout fields a primed object's records are shown by: the title field and, when
 * the layout has a second field, the subtitle field.
 */
data class ObjectInfo(val titleField: String, val subtitleField: String?)
