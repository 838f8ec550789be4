package app.encoding2;

/** Immutable copy of the values held by a {@link ConfigBuilder}. */
public final class ConfigSnapshot {

    public final ModelInfo model;
    public final Integer version;
    public final ExtraInfo extras;

    /**
     * Copies the builder's field references once; later reassignments on the builder are not seen.
     */
    public ConfigSnapshot(ConfigBuilder builder) {
        this.model = builder.model;
        this.version = builder.version;
        this.extras = builder.extras;
    }
}
