/*
 * Ten fragment events from ATTACH to DETACH; FragmentEventSwitchMap depends on these ordinals.
 */
package app.lifecycle;

public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH;

    private FragmentEvent() {
    }
}
