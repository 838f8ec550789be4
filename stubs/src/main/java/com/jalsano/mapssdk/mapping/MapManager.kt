/*
 * Stand-in for the vendor maps SDK's MapManager, which no registry serves. A map renderer is not
 * rebuilt here: this one only holds the layers put on the map, by id, and whether each is visible.
 */
package com.jalsano.mapssdk.mapping

class MapManager {
  val layers: MutableMap<String, MapLayer> = LinkedHashMap()

  fun isVisible(layerId: String): Boolean = layers[layerId]?.visible ?: false

  /** A layer put on the map. */
  class MapLayer(val layer: Layer, var visible: Boolean = true)

  class Layer(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    val group: String?
  )
}
