package app.task;

/**
 * Placement of nulls in an ordering.
 */
public enum NullsOrder {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal() results.
     */
    FIRST,
    LAST
}
