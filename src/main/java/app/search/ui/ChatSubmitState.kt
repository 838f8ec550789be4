package app.search.ui

/**
 * One extra field row of a search result: the field's label and its value as shown (currency
 * values already formatted). SearchResultItem builds them and FieldValueAdapter shows them.
 */
class ChatSubmitState(val label: String, val value: String)
