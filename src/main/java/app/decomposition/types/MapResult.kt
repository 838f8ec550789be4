/*
 * Result of one mapping: the flattened views, plus whether decomposition occurred.
 */
package app.decomposition.types

data class MapResult(
  val uvmViews: List<Any>,
  val isDecomposed: Boolean,
)
