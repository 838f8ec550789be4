package datasource;

import app.outcome.Outcome;

import com.salesforce.nitro.data.parameters.ClientParameters;

import app.rx.EventBus2;
import io.reactivex.Observable;

/**
 * A typed data set read with typed parameters: a subclass reads {@code T} from the local store or
 * from the network for parameters {@code P}. Cache expiry, the automatic choice between store and
 * network and publishing on the bus are app.cache.source.DataSource's, reached through a DataSource
 * that reads through this one (as app.cache.source.DataSource2 does for a data set without typed
 * parameters).
 */
public abstract class DataSource<T, P extends ClientParameters> {

    private Source source;

    public abstract String getDatasourceId();

    public abstract Observable<T> fromNetwork(P parameters);

    public abstract Observable<T> fromCache(P parameters);

    /**
     * Made on first use rather than in the constructor, so a subclass is fully built before its
     * data set id is read. A DataSourceBuilder given this data set builds its coordinator on it.
     */
    public app.cache.source.DataSource source() {
        return wrapper();
    }

    private Source wrapper() {
        if (source == null) {
            source = new Source();
        }
        return source;
    }

    /**
     * The DataSource that reads through this data set. Its reads, toCache and automatic go to this
     * data set's (so a subclass's override runs when a coordinator calls them), with the parameters
     * cast to this data set's type; this data set's own toCache and automatic reach DataSource's
     * through superToCache and superAutomatic.
     */
    private final class Source extends app.cache.source.DataSource {
        @Override
        public String getDatasourceId() {
            return DataSource.this.getDatasourceId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Observable<?> fromNetwork(ClientParameters parameters) {
            return DataSource.this.fromNetwork((P) parameters);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Observable<?> fromCache(ClientParameters parameters) {
            return DataSource.this.fromCache((P) parameters);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void toCache(Object item) {
            DataSource.this.toCache((T) item);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Observable<Object> automatic(long maxAge, ClientParameters parameters) {
            return (Observable<Object>) (Observable<?>) DataSource.this.automatic(maxAge, (P) parameters);
        }

        void superToCache(Object item) {
            super.toCache(item);
        }

        Observable<?> superAutomatic(long maxAge, ClientParameters parameters) {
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
    public Observable<T> automatic(long maxAge, P parameters) {
        return (Observable<T>) (Observable<?>) wrapper().superAutomatic(maxAge, parameters);
    }

    /** Publishes the outcome on the bus, unless publishing is switched off. */
    public void publish(Outcome event) {
        source().publish(event);
    }
}
