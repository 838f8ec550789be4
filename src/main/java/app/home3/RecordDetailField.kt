/*
 * A detail field's display label and the API names behind it.
 */
package app.home3

data class RecordDetailField(
  val label: String,
  val apiNames: List<String>
)
