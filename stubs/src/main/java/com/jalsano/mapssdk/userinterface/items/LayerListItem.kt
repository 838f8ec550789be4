/*
 * Stand-in for the vendor maps SDK's LayerListItem, which no registry serves: a layer's row in the
 * folders and layers list.
 */
package com.jalsano.mapssdk.userinterface.items

class LayerListItem(
  id: String,
  name: String,
  val type: String,
  val url: String,
  val group: String?
) : FolderItem(id, name)
