/*
 * Dagger module that hands out the ListViewImageLoader given to its constructor.
 */
package app.config2

import app.objectinfo.ActionData
import app.objectinfo.ListViewDataSource
import com.salesforce.listviews.interfaces.ListViewImageLoader
import dagger.Module
import dagger.Provides

@Module
class ListViewImageLoaderModule(val listViewImageLoader: ListViewImageLoader) {
    @Provides
    fun provideImageLoader(): ListViewImageLoader {
        return listViewImageLoader
    }

    /**
     * Each request builds a new ActionData and a new ListViewDataSource, since neither provider is
     * scoped or cached.
     */
    @Provides
    fun provideListViewState(): ActionData {
        return ActionData()
    }

    @Provides
    fun provideListViewFactory(): ListViewDataSource {
        return ListViewDataSource()
    }
}
