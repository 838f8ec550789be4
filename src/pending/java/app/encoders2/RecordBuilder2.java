/*
 * Collects seven optional values in public mutable fields, all null until set, for MetadataValue
 * to copy.
 */
package app.encoders2;

public final class RecordBuilder2 {

    public Long timestamp;
    public SourceInfo source;
    public FormatInfo format;
    public Integer width;
    public Integer height;
    public Integer rotation;
    public Integer quality;
}
