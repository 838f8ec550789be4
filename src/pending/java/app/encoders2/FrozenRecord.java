/*
 * Snapshot of the eleven RecordBuilder fields, taken once at construction.
 */
package app.encoders2;

/**
 * Immutable data class with 11 fields of mixed types,
 * copied from a RecordBuilder.
 */
public final class FrozenRecord {
    public final String modelName;
    public final String modelVersion;
    public final String modelHash;
    public final String source;
    public final ClientInfo2 detail;
    public final String label;
    public final Boolean enabled;
    public final Boolean ready;
    public final Boolean cached;
    public final Integer width;
    public final Integer height;

    /**
     * References are copied one to one, so the same ClientInfo2 object is shared with the builder,
     * while later reassignment of builder fields is not seen. Null boxed values pass through
     * unchanged, and a null builder throws NullPointerException.
     */
    public FrozenRecord(RecordBuilder builder) {
        this.modelName = builder.modelName;
        this.modelVersion = builder.modelVersion;
        this.modelHash = builder.modelHash;
        this.source = builder.source;
        this.detail = builder.detail;
        this.label = builder.label;
        this.enabled = builder.enabled;
        this.ready = builder.ready;
        this.cached = builder.cached;
        this.width = builder.width;
        this.height = builder.height;
    }
}
