package toolbar;

import app.branding2.AnalyticsEvent;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;

/**
 * The toolbar a screen asks for: shown or not, with or without its back button and elevation.
 * It is posted as the top toolbar's event (EventFactory's), whose subscriber shows or hides the
 * toolbar; that event carries no back button or elevation, so those two stay the toolbar's own.
 */
public final class ToolbarEventBuilder {
    public Boolean showToolbar = Boolean.TRUE;
    public Boolean showBackButton;
    public Boolean showElevation;

    public AnalyticsEvent build() {
        EventBuilder2 builder = EventFactory.builder();
        builder.show = showToolbar;
        return builder.build();
    }
}
