package app.encoding2;

/**
 * tag starts at 0 and must be set before build. The encoding is always DEFAULT.
 */
public final class EncoderBuilder {
    public int tag;
    public final EncodingType encoding = EncodingType.DEFAULT;

    public final FieldDescriptor build() {
        return new FieldDescriptor(tag, encoding);
    }
}
