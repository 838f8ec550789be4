package app.search.di2

import com.salesforce.searchplugin.dagger.SearchPluginComponent

/**
 * The search plugin's component, set by the app controller at start-up before any search
 * fragment injects itself.
 */
object SearchComponentHolder {
    lateinit var component: SearchPluginComponent
}
