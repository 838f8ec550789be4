package ui.summary;

/**
 * Size of a representation.
 */
public enum RepresentationSize {
    /**
     * Declaration order sets ordinal(): SMALL is 0 and LARGE is 2.
     */
    SMALL,

    MEDIUM,

    LARGE
}
