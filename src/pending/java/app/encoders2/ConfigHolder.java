/*
 * Copies the builder's record, options and metadata references once, so reassigning builder fields
 * afterwards never changes this holder.
 */
package app.encoders2;

/**
 * Immutable holder built from a ConfigBuilder.
 */
public final class ConfigHolder {
    public final FrozenRecord record;
    public final OptionsValue options;
    public final MetadataValue metadata;

    public ConfigHolder(ConfigBuilder builder) {
        this.record = builder.record;
        this.options = builder.options;
        this.metadata = builder.metadata;
    }
}
