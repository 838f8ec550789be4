/*
 * Dagger component built from ListViewImageLoaderModule that exposes the image loader, list view
 * data source and action data, and injects fields into ListViewFragment.
 */
package com.salesforce.listviews.dagger

import app.objectinfo.ActionData
import app.objectinfo.ListViewDataSource
import com.salesforce.listviews.interfaces.ListViewImageLoader
import dagger.Component
import app.config2.ListViewImageLoaderModule
import app.listview4.ListViewFragment

@Component(modules = [ListViewImageLoaderModule::class])
interface PluginComponent {
  fun imageLoader(): ListViewImageLoader

  fun listView(): ListViewDataSource

  fun listViewState(): ActionData

  fun inject(fragment: ListViewFragment)
}
