/*
 * Runs one blocking requery query on the favorites table when called, so Observable.fromCallable
 * can wrap it and a scheduler can move it off the caller's thread. The mode, fixed at
 * construction, chooses between a delete that returns its scalar value and a select whose rows are
 * turned into a list.
 */
package app.callbacks2;

import io.requery.reactivex.ReactiveResult;
import io.requery.reactivex.ReactiveEntityStore;

import app.log.AppLogger;
import app.model.FavoriteModel;

import io.requery.meta.QueryAttribute;
import io.requery.query.Scalar;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Mode 0 deletes all cached favorites, any other mode loads them from the cache. */
public final class CacheQueryCallable implements Callable {

    public final int mode;
    public final ReactiveEntityStore database;

    public CacheQueryCallable(final ReactiveEntityStore database, final int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                // value() waits for the delete to run and returns its scalar result.
                return ((Scalar) database.delete(FavoriteModel.class).get()).value();
            default: {
                QueryAttribute[] attributes = new QueryAttribute[0];
                Object result = database.select(FavoriteModel.class, attributes).get();
                List list;
                if (result instanceof ReactiveResult) {
                    list = ((ReactiveResult) result).toList();
                    AppLogger.logInfo("Loaded from DB Cache. " + list.size());
                } else {
                    // A result that is not a ReactiveResult gives an empty list rather than null,
                    // so subscribers still receive a List.
                    list = Collections.EMPTY_LIST;
                }
                return list;
            }
        }
    }

}
