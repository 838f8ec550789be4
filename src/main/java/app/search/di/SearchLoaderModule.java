/*
 * Dagger module supplying the search screen's data loader: each provision builds a
 * FindMoreObjectsLoader bound to this module's fragment, in activity scope.
 */
package app.search.di;

import android.database.Cursor;

import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;
import com.salesforce.core.interfaces.DataLoader;

import dagger.Module;
import dagger.Provides;

@Module
public final class SearchLoaderModule {
    /**
     * Must be set before provideLoader runs, because the current value is copied into the loader
     * then.
     */
    public FindMoreObjectsFragment fragment;

    @ActivityScope
    @Provides
    public DataLoader<Cursor> provideLoader() {
        final FindMoreObjectsLoader loader = new FindMoreObjectsLoader();

        loader.fragment = fragment;

        return loader;
    }
}
