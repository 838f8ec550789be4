/*
 * Describes one related list and its display count, which may be absent.
 */
package app.home3

data class RelatedList(val id: String, val objectApiName: String, val label: String, val count: String?)
