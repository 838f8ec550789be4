package panelupdate;

/**
 * Posted by the aura presenter when its panels change: whether no panel is left on display, and
 * whether the pull gestures stay enabled meanwhile.
 */
public final class PanelUpdateEvent {
    public final boolean panelDisplaySetEmpty;
    public final boolean enabled;

    PanelUpdateEvent(boolean panelDisplaySetEmpty, boolean enabled) {
        this.panelDisplaySetEmpty = panelDisplaySetEmpty;
        this.enabled = enabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean panelDisplaySetEmpty;
        private boolean enabled;

        public Builder setPanelDisplaySetEmpty(boolean panelDisplaySetEmpty) {
            this.panelDisplaySetEmpty = panelDisplaySetEmpty;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public PanelUpdateEvent build() {
            return new PanelUpdateEvent(panelDisplaySetEmpty, enabled);
        }
    }
}
