/*
 * Four accessor styles as plain constants with no behavior of their own.
 */
package persistence;

public enum AccessorStyle {
    BEAN,
    NONE,
    FLUENT,
    FLUENT_BEAN;

}
