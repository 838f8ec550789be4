/*
 * Builds Observables of favorites that combine a remote fetch with a local requery cache.
 * fetchFavorites builds a remote stream, which runs a PrimedResultsTask on the network scheduler
 * and flat-maps its result through FavoritesFlatMapper, and a cache stream that loads the
 * FavoriteModel rows; fetchType chooses how the two combine. As a side effect, while the shared
 * timestamp is still 0, it starts a read of the stored cache time into DEFAULT_METADATA.
 * fetchFavoriteByTarget reuses the cache-only path and emits the first matching favorite.
 */
package app.callbacks2;

import io.requery.reactivex.ReactiveResult;
import io.requery.reactivex.ReactiveEntityStore;

import app.colorspace.ActionCallable;
import app.log.AppLogger;
import app.model.CachedTime;
import app.model.CachedTimeBuilder;
import app.model.CachedTimeModel;
import app.model.FavoriteModel;
import optional.OptionalResult;
import app.cache.source.PrimedResultsTask;

import io.reactivex.Single;
import io.reactivex.Observable;
import threading.Schedulers;

import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import io.RxDefaults;

import java.util.Collections;

public final class FavoritesRepository {

    /**
     * Static, so every repository shares it and its timestamp lasts for the life of the process;
     * CacheUpdateConsumer writes it.
     */
    public static final DefaultCacheMetadata DEFAULT_METADATA = new DefaultCacheMetadata();


    public final ConnectRemoteClient remoteClient;
    public final ReactiveEntityStore database;

    @SuppressWarnings("unused")
    public FavoritesRepository(final ConnectRemoteClient remoteClient, final ReactiveEntityStore database) {
        this.database = database;

        this.remoteClient = remoteClient;
    }

    public final Observable fetchFavorites(final int fetchType) {

        // First check for a remote client
        if (remoteClient != null) {

            AppLogger.logDebug("Getting All Favorites");

            CacheMetadata metadata = DEFAULT_METADATA;

            RxDefaults.DefaultValue defaultValue = RxDefaults.INSTANCE;

            // Both streams are lazy, so building them here does no I/O until something subscribes.
            Observable query = Single.fromCallable(new PrimedResultsTask(remoteClient, 14))
                    .toObservable()
                    .subscribeOn(Schedulers.network)
                    .flatMap(new FavoritesFlatMapper(database, 1))
                    .doOnComplete(new ActionCallable(22));

            // Errors go to ActionCallable(21) and are then replaced by an empty list, so this
            // stream completes normally even when the database read fails.
            Observable just = Observable.fromCallable(new CacheQueryCallable(database, 1))
                    .doOnError(new ActionCallable(21))
                    .subscribeOn(Schedulers.database)
                    .onErrorReturnItem(Collections.EMPTY_LIST)
                    .subscribeOn(Schedulers.network);

            // Read the last cache time of the favorites once
            if (database != null && metadata.timestamp == 0L) {
                // This subscription runs apart from the returned stream, and its Disposable is
                // dropped.
                CachedTimeBuilder builder = new CachedTimeBuilder();
                builder.id = FavoriteModel.class.getSimpleName();
                builder.lastCachedTime = 0L;
                // This zero-time entry is what CacheUpdateConsumer writes when no cached-time row
                // exists yet.
                CachedTime cachedTime = builder.build();
                ((ReactiveResult) database.select(CachedTimeModel.class).get()).observableResult()
                        .subscribeOn(Schedulers.database)
                        .subscribe(new CacheUpdateConsumer(cachedTime, database), new CacheUpdateConsumer(database, cachedTime));
            }

            // 0: remote with cache fallback, 1: cache merged with remote, otherwise cache only
            if (fetchType != 0) {
                if (fetchType != 1) {

                    return just;
                } else {

                    // Remote errors are swallowed here, so the cache results still reach the
                    // subscriber.
                    return just.mergeWith(query.onErrorResumeNext(Observable.empty()));
                }
            } else {

                // For example, with fetchType 0 a network failure switches the subscriber over to
                // the cache list.
                return query.onErrorResumeNext(just);
            }
        }


        AppLogger.logDebug("Remote Client is null");

        // Without a remote client the cache is not read either, and subscribers see completion
        // with no items.
        return Observable.empty();
    }

    public final Single fetchFavoriteByTarget(final String targetType, final String target) {

        // Type 2 takes the cache-only branch; first emits OptionalResult.EMPTY when the stream
        // completes with no items, as it does when the remote client is null.
        return fetchFavorites(2)
                .switchMap(new TargetFilter(targetType, target))
                .first(OptionalResult.EMPTY);
    }
}
