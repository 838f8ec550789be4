/*
 * Dagger module that supplies the ImageLoader passed to its constructor and a new
 * SearchAskDataSource on each provider call.
 */
package app.search.di2

import com.salesforce.searchplugin.interfaces.ImageLoader
import dagger.Module
import dagger.Provides
import search.SearchAskDataSource

@Module
class SearchModule(val imageLoader: ImageLoader) {

    @Provides
    fun provideImageLoader(): ImageLoader = imageLoader

    @Provides
    fun provideSearchConfig(): SearchAskDataSource = SearchAskDataSource()
}
