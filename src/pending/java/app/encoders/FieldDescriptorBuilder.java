/*
 * Builds ProtobufTag values from a caller-set tag and a fixed DEFAULT encoding.
 */
package app.encoders;

public final class FieldDescriptorBuilder {

    public int tag;
    public final Encoding encoding = Encoding.DEFAULT;

    public final ProtobufTag build() {
        return new ProtobufTag(this.tag, this.encoding);
    }
}
