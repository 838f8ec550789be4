/*
 * Three encoding choices; EncoderBuilder always gives its descriptors DEFAULT.
 */
package app.encoding2;

public enum EncodingType {
    DEFAULT,
    SIGNED,
    FIXED;

    EncodingType() {}
}
