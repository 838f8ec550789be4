/*
 * Immutable pair of drawer lock modes: the state before a change and the state after it.
 */
package app.branding2;

public final class DrawerLockTransition
{
    public DrawerLockTransition(DrawerLockMode fromState, DrawerLockMode toState) {
        this.fromState = fromState;
        this.toState = toState;
    }

    public final DrawerLockMode fromState;
    public final DrawerLockMode toState;
}
