package panelarrival;

/**
 * Posted sticky by the aura presenter after its panels change; carries whether no panel is left
 * on display.
 */
public final class PanelArrivalEvent {
    public final boolean panelDisplaySetEmpty;

    public PanelArrivalEvent(boolean panelDisplaySetEmpty) {
        this.panelDisplaySetEmpty = panelDisplaySetEmpty;
    }
}
