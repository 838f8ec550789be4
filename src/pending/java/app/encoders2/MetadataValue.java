/*
 * Holds a fixed snapshot of the seven values read from a RecordBuilder2 at construction; later
 * assignments to the builder's fields do not reach it, and any field may be null.
 */
package app.encoders2;

public final class MetadataValue {
  public final Long timestamp;
  public final SourceInfo source;
  public final FormatInfo format;
  public final Integer width;
  public final Integer height;
  public final Integer rotation;
  public final Integer quality;

  public MetadataValue(RecordBuilder2 builder) {
    this.timestamp = builder.timestamp;
    this.source = builder.source;
    this.format = builder.format;
    this.width = builder.width;
    this.height = builder.height;
    this.rotation = builder.rotation;
    this.quality = builder.quality;
  }
}
