/*
 * Stand-in for the vendor maps SDK's FolderLayerSource, which no registry serves: what the list asks
 * of its source about a layer.
 */
package com.jalsano.mapssdk.userinterface.layers

interface FolderLayerSource {
  fun isLayerVisible(layerId: String): Boolean
}
