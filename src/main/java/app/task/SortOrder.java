package app.task;

/**
 * Sort direction.
 */
public enum SortOrder {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal() results.
     */
    ASC,
    DESC
}
