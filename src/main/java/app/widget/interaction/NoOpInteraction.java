/*
 * Single shared WidgetInteractionAction that adds no members of its own; INSTANCE is built once at
 * class load, and the private constructor prevents other instances.
 */
package app.widget.interaction;

import com.salesforce.easdk.impl.ui.widgets.interaction.WidgetInteractionAction;

public final class NoOpInteraction implements WidgetInteractionAction {
    public static final NoOpInteraction INSTANCE;

    private NoOpInteraction() {
    }

    static {
        NoOpInteraction obj = new NoOpInteraction();
        INSTANCE = obj;
    }
}
