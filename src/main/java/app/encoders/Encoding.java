/*
 * Three encoding choices; FieldDescriptorBuilder pairs every tag with DEFAULT.
 */
package app.encoders;

public enum Encoding {
    DEFAULT,
    SIGNED,
    FIXED;

    Encoding() {
    }
}
