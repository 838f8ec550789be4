/*
 * Declares three constants, DEFAULT, SIGNED and FIXED, with no fields or behaviour.
 */
package app.encoding;

/**
 * 对于一个类字段的编码类型
 */
public enum EncodingKind {
    DEFAULT,
    SIGNED,
    FIXED
}
