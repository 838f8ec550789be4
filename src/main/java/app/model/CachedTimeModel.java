/*
 * Abstract persistable shape of a cached time: a string id and a long time value.
 */
package app.model;

import io.requery.Persistable;

public abstract class CachedTimeModel implements Persistable {

    public abstract static class CachedTimeModelBuilder {
    }

    public abstract String getId();

    public abstract long getLastCachedTime();
}
