package app.model;

import io.requery.Persistable;

/*
 * The base model class with which to create Stream entities.
 */

public abstract class Stream2 implements Persistable {

    /**
     * Read-only accessors. Stream entities are built through StreamsBuilder and read through these
     * getters.
     */
    public abstract String getStreamId();

    public abstract String getUserId();

    public abstract String getName();

    /**
     * An empty nested type; construction goes through StreamsBuilder in StreamEntity.
     */
    public abstract static class Builder {}

}
