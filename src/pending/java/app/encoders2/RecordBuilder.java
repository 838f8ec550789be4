/*
 * Callers assign the public fields directly; each starts null until set, and FrozenRecord copies
 * them as they stand.
 */
package app.encoders2;

/**
 * Builder for FrozenRecord.
 */
public final class RecordBuilder {
    public String modelName;
    public String modelVersion;
    public String modelHash;
    public String source;
    public ClientInfo2 detail;
    public String label;
    public Boolean enabled;
    public Boolean ready;
    public Boolean cached;
    public Integer width;
    public Integer height;

}
