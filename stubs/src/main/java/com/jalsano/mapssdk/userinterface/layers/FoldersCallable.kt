/*
 * Stand-in for the vendor maps SDK's FoldersCallable, which no registry serves. The folders live on
 * the maps server, which can't be had here: this one finds no folders and posts the empty list (or
 * the error it meets) to the view model.
 */
package com.jalsano.mapssdk.userinterface.layers

import com.jalsano.mapssdk.userinterface.foldersandlayers.LayersViewModel
import com.jalsano.mapssdk.userinterface.items.FolderItem
import java.util.concurrent.Callable

class FoldersCallable(private val viewModel: LayersViewModel) : Callable<Unit> {
  override fun call() {
    try {
      viewModel.folders.postValue(emptyList<FolderItem>())
    } catch (e: Exception) {
      viewModel.errors.postValue(e)
    }
  }
}
