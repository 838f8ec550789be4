package app.text3

/**
 * One cell of a list view table: the text it shows and the key (the record id) that a click on it
 * opens.
 */
class CellPayload(val key: String, val text: String)
