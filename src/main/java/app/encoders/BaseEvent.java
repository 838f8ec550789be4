/*
 * Empty abstract base type with a no-argument constructor and no state.
 */
package app.encoders;

public abstract class BaseEvent {

    public BaseEvent() {

    }
}
