/*
 * Consumes the cached-time query that FavoritesRepository subscribes to; the argument order of the
 * constructor sets the role, with the entity first giving mode 0 and the store first giving mode
 * 1. Mode 0 copies the stored last-cached time into the shared
 * FavoritesRepository.DEFAULT_METADATA, or, when no row exists, writes the given entity with a
 * blocking upsert. Mode 1 serves as the error consumer: it runs the same upsert and reports an
 * SQLite failure as an error event on the application event bus.
 */
package app.callbacks2;

import io.requery.reactivex.ReactiveResult;
import io.requery.reactivex.ReactiveEntityStore;

import app.component.AppComponentHolder;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import app.logging.ErrorCodes;
import app.log.AppLogger;
import app.model.CachedTimeModel;

import android.database.sqlite.SQLiteException;

import io.reactivex.functions.Consumer;

/** Mode 0 reads the stored cache time, mode 1 stores the entry after a failed read. */
public final class CacheUpdateConsumer implements Consumer {
    public final int mode;
    public final CachedTimeModel entity;
    public final ReactiveEntityStore database;

    public CacheUpdateConsumer(final CachedTimeModel entity, final ReactiveEntityStore database) {
        this.mode = 0;
        this.entity = entity;
        this.database = database;
    }

    public CacheUpdateConsumer(final ReactiveEntityStore database, final CachedTimeModel entity) {
        this.mode = 1;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public void accept(Object object) {
        switch (mode) {
            case 0: {
                ReactiveResult result = (ReactiveResult) object;
                CacheMetadata metadata = FavoritesRepository.DEFAULT_METADATA;

                // Only the first row is read; a null result and an empty table both lead to the
                // upsert branch.
                CachedTimeModel stored = result != null ? (CachedTimeModel) result.firstOrNull() : null;
                if (stored != null) {
                    metadata.timestamp = stored.getLastCachedTime();
                } else {
                    // With no row, the time falls back to this entity, whose time the caller builds as 0.
                    if (result != null) {
                        metadata.timestamp = this.entity.getLastCachedTime();
                    }
                    // blockingGet waits for the write, so the row exists before accept returns.
                    this.database.upsert(this.entity)
                            .blockingGet();
                }
                return;
            }
            default: {
                // Only SQLiteException is caught; any other failure propagates out of accept.
                try {
                    this.database.upsert(this.entity)
                            .blockingGet();
                } catch (SQLiteException e) {
                    AppLogger.logInfo(e.getMessage());
                    Salesforce1ApplicationComponent component = AppComponentHolder.applicationComponent;
                    // The component is a static field that must be set before this path runs;
                    // without it the error cannot be posted and an IllegalStateException is thrown
                    // instead.
                    if (component == null) {
                        throw new IllegalStateException("Your application code must create and set a component with setComponent()");
                    }
                    component.eventBus().post(ErrorCodes.create(e.getMessage() + " in CacheNetworkProvider.hasCacheExpired()"));
                }
                return;
            }
        }
    }
}
