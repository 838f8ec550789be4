package toolbar;

/**
 * A screen's request for the top toolbar (the search screen hides it while it shows and brings it
 * back as it stops); built by {@link ToolbarEventBuilder}.
 */
public final class ToolbarEvent {

    private ToolbarEvent() {
    }

    public static ToolbarEventBuilder builder() {
        return new ToolbarEventBuilder();
    }
}
