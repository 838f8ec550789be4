/*
 * Stand-in for the vendor maps SDK's ItemClickHandler, which no registry serves. Opening a folder or
 * a layer needs the maps server and renderer, which can't be had here: this one holds the owner that
 * made it and takes the clicks without acting on them.
 */
package com.jalsano.mapssdk.userinterface.layers

import com.jalsano.mapssdk.userinterface.items.FolderItem

class ItemClickHandler(val owner: Any) {
  fun onItemClick(item: FolderItem) {}
}
