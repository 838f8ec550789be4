package app.text3

/**
 * The header of one list view table row: the record's key (its id) and the text of its first
 * display column.
 */
class RowHeaderPayload(val key: String, val text: String)
