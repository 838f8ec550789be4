package app.cache.source;

import com.salesforce.nitro.data.parameters.ClientParameters;

import io.reactivex.Observable;

/**
 * The typed form of {@link DataSource}: a data set that a subclass reads from the local store or
 * from the network as {@code T}. It is a {@link datasource.DataSource} whose parameters are plain
 * client parameters, so cache expiry, the automatic choice between store and network and
 * publishing on the bus reach DataSource through the same reading wrapper.
 */
public abstract class DataSource2<T> extends datasource.DataSource<T, ClientParameters> {

    /** Reads without parameters, as DataSource's default null parameters do. */
    public final Observable<T> fromNetwork() {
        return fromNetwork(null);
    }

    public final Observable<T> fromCache() {
        return fromCache(null);
    }

    public final Observable<T> automatic(long maxAge) {
        return automatic(maxAge, null);
    }
}
