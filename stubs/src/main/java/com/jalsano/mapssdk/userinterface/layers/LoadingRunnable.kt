/*
 * Stand-in for the vendor maps SDK's LoadingRunnable, which no registry serves: shows the progress
 * bar and hides the list of a LayersFragment while loading, and the other way round after.
 */
package com.jalsano.mapssdk.userinterface.layers

import android.view.View
import com.jalsano.mapssdk.userinterface.foldersandlayers.LayersFragment

class LoadingRunnable(private val fragment: LayersFragment, private val loading: Boolean) : Runnable {
  override fun run() {
    fragment.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    fragment.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
  }
}
