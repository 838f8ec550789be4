package app.cache.source;

import app.outcome.Outcome;

import com.salesforce.nitro.data.parameters.ClientParameters;

import app.rx.EventBus2;
import io.reactivex.Observable;

/**
 * The typed form of {@link DataSource}: a data set that a subclass reads from the local store or
 * from the network as {@code T}. Cache expiry, the automatic choice between store and network and
 * publishing on the bus are DataSource's, reached through a DataSource that reads through this one.
 */
public abstract class DataSource2<T> {

    private Source source;

    public abstract String getDatasourceId();

    public abstract Observable<T> fromNetwork(ClientParameters parameters);

    public abstract Observable<T> fromCache(ClientParameters parameters);

    /** Reads without parameters, as DataSource's default null parameters do. */
    public final Observable<T> fromNetwork() {
        return fromNetwork(null);
    }

    public final Observable<T> fromCache() {
        return fromCache(null);
    }

    /**
     * Made on first use rather than in the constructor, so a subclass is fully built before its
     * data set id is read. A DataSourceBuilder given this data set builds its coordinator on it.
     */
    public DataSource source() {
        return wrapper();
    }

    private Source wrapper() {
        if (source == null) {
            source = new Source();
        }
        return source;
    }

    /**
     * The DataSource that reads through this data set. Its toCache and automatic go to this data
     * set's (so a subclass's override runs when a coordinator calls them); this data set's own
     * toCache and automatic reach DataSource's through superToCache and superAutomatic.
     */
    private final class Source extends DataSource {
        @Override
        public String getDatasourceId() {
            return DataSource2.this.getDatasourceId();
        }

        @Override
        public Observable<?> fromNetwork(ClientParameters parameters) {
            return DataSource2.this.fromNetwork(parameters);
        }

        @Override
        public Observable<?> fromCache(ClientParameters parameters) {
            return DataSource2.this.fromCache(parameters);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void toCache(Object item) {
            DataSource2.this.toCache((T) item);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Observable<Object> automatic(long maxAge, ClientParameters parameters) {
            return (Observable<Object>) (Observable<?>) DataSource2.this.automatic(maxAge, parameters);
        }

        void superToCache(Object item) {
            super.toCache(item);
        }

        Observable<Object> superAutomatic(long maxAge, ClientParameters parameters) {
            return super.automatic(maxAge, parameters);
        }
    }

    public EventBus2 getBus() {
        return source().getBus();
    }

    /** Whether outcomes read through this data set are published on the bus. */
    public boolean getShouldPublish() {
        return source().getShouldPublish();
    }

    public void setShouldPublish(boolean shouldPublish) {
        source().setShouldPublish(shouldPublish);
    }

    /**
     * Records now as the time the data set was last stored. Subclasses store the data itself and
     * call this once their write has succeeded.
     */
    public void toCache(T data) {
        wrapper().superToCache(data);
    }

    /**
     * Reads from the network when it is reachable and the data set was stored longer than
     * {@code maxAge} milliseconds ago, and from the store otherwise.
     */
    @SuppressWarnings("unchecked")
    public Observable<T> automatic(long maxAge, ClientParameters parameters) {
        return (Observable<T>) (Observable<?>) wrapper().superAutomatic(maxAge, parameters);
    }

    public final Observable<T> automatic(long maxAge) {
        return automatic(maxAge, null);
    }

    /** Publishes the outcome on the bus, unless publishing is switched off. */
    public void publish(Outcome event) {
        source().publish(event);
    }
}
