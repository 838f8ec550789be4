/*
 * Six states from CREATE to DESTROY; their ordinals index FragmentEventSwitchMap.
 */
package app.lifecycle;

public enum LifecycleState {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY;

    private LifecycleState() {
    }
}
