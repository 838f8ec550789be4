/*
 * Holds the folder data for LayersFragment and serves as its FolderLayerSource. getFolders returns
 * a cold Completable that runs FoldersCallable with this view model each time it is subscribed,
 * and nothing runs until then. Layer visibility is delegated to the map manager.
 */
package com.jalsano.mapssdk.userinterface.foldersandlayers

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalsano.mapssdk.mapping.MapManager
import com.jalsano.mapssdk.userinterface.items.FolderItem
import com.jalsano.mapssdk.userinterface.layers.FolderLayerSource
import com.jalsano.mapssdk.userinterface.layers.FoldersCallable
import io.reactivex.rxjava3.core.Completable

class LayersViewModel(val mapManager: MapManager) : ViewModel(), FolderLayerSource {

  companion object States {
    const val INITIAL_STATE = 0
  }

  // layer/folder items to show on UI
  var folders: MutableLiveData<List<FolderItem>> = MutableLiveData()
  var errors: MutableLiveData<Throwable> = MutableLiveData()

  fun getFolders(): Completable {
    Log.e("LayersViewModel", "in MamoViewModel:getFolders")
    return Completable.fromCallable(FoldersCallable(this))
  }

  override fun isLayerVisible(layerId: String) = mapManager.isVisible(layerId)
}
