/*
 * Dagger module that binds DataLoader<Cursor> to a new TypeAheadDataLoader, kept as one instance
 * per ActivityScope component rather than one per injection.
 */
package di;

import android.database.Cursor;

import com.salesforce.chatter.providers.dagger.components.ActivityScope;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.search.data.TypeAheadDataLoader;

import dagger.Module;
import dagger.Provides;

@Module
public final class DataLoaderModule {
  @Provides
  @ActivityScope
  public DataLoader<Cursor> provideTypeAheadLoader() {
    return new TypeAheadDataLoader();
  }
}
