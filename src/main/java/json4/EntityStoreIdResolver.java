/*
 * Resolves Jackson object ids through a blocking entity store: resolveId passes the id's scope
 * class and key to findByKey. The resolver keeps no state beyond the store.
 */
package json4;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.annotation.ObjectIdResolver;

import io.requery.BlockingEntityStore;
import io.requery.sql.EntityDataStore;

import java.util.Objects;

/**
 * Resolve a {@link com.fasterxml.jackson.annotation.ObjectIdGenerators.PropertyGenerator} id
 * back to the original instance.
 */
public final class EntityStoreIdResolver implements ObjectIdResolver {

    public final BlockingEntityStore store;

    /**
     * Instantiate with an entity store
     */
    public EntityStoreIdResolver(final EntityDataStore entityStore) {
        super();
        this.store = Objects.requireNonNull(entityStore);
    }

    /**
     * Bindings are discarded, so nothing read in one pass is remembered and every resolveId
     * queries the store again.
     */
    public void bindItem(final ObjectIdGenerator.IdKey key, final Object ob) {
    }

    /**
     * Returns this same instance, so one resolver and its store serve every deserialization.
     */
    public ObjectIdResolver newForDeserialization(final Object id) {
        return this;
    }

    /**
     * Never reports compatibility with another resolver, even another instance of this class.
     */
    public boolean canUseFor(final ObjectIdResolver res) {
        return false;
    }

    public Object resolveId(final ObjectIdGenerator.IdKey id) {
        if (store == null) {
            return null;
        }
        return store.findByKey(id.scope, id.key);
    }
}
