/*
 * Stand-in for the vendor maps SDK's ViewModelFactory, which no registry serves: it builds the view
 * models of the maps screens from the map manager.
 */
package com.jalsano.mapssdk.userinterface

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalsano.mapssdk.application.MamoViewModel
import com.jalsano.mapssdk.mapping.MapManager
import com.jalsano.mapssdk.userinterface.foldersandlayers.LayersViewModel

class ViewModelFactory(private val mapManager: MapManager, private val context: Context) :
  ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
    modelClass.isAssignableFrom(LayersViewModel::class.java) -> LayersViewModel(mapManager) as T
    modelClass.isAssignableFrom(MamoViewModel::class.java) -> MamoViewModel() as T
    else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
  }
}
