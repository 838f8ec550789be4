/*
 * Dagger component built from SearchModule. It exposes an ImageLoader and injects three search
 * fragment types, two of which share the simple name SearchResultsFragment.
 */
package com.salesforce.searchplugin.dagger

import app.search.di2.SearchModule
import app.search.ui.KbsResultsFragment
import com.salesforce.searchplugin.interfaces.ImageLoader
import app.input.SearchResultsFragment as PluginSearchResultsFragment
import dagger.Component
import search.ui.SearchResultsFragment

@Component(modules = [SearchModule::class])
interface SearchPluginComponent {
    fun imageLoader(): ImageLoader
    fun inject(injected: SearchResultsFragment)
    fun inject(injected: KbsResultsFragment)
    fun inject(injected: PluginSearchResultsFragment)
}
