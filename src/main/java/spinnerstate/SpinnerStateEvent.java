package spinnerstate;

/**
 * Posted by the aura presenter when its panels change: whether no panel is left on display, and
 * whether the spinner is to be shown.
 */
public final class SpinnerStateEvent {
    public final boolean panelDisplaySetEmpty;
    public final boolean showSpinner;

    SpinnerStateEvent(boolean panelDisplaySetEmpty, boolean showSpinner) {
        this.panelDisplaySetEmpty = panelDisplaySetEmpty;
        this.showSpinner = showSpinner;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean panelDisplaySetEmpty;
        private boolean showSpinner;

        public Builder setPanelDisplaySetEmpty(boolean panelDisplaySetEmpty) {
            this.panelDisplaySetEmpty = panelDisplaySetEmpty;
            return this;
        }

        public Builder setShowSpinner(boolean showSpinner) {
            this.showSpinner = showSpinner;
            return this;
        }

        public SpinnerStateEvent build() {
            return new SpinnerStateEvent(panelDisplaySetEmpty, showSpinner);
        }
    }
}
