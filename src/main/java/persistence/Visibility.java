package persistence;

/**
 * Three visibility levels as plain constants without behavior.
 */
public enum Visibility {
    PUBLIC,
    PACKAGE,
    PRIVATE;

}
