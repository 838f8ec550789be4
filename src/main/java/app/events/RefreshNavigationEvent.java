/*
 * Immutable event carrying one flag and compared by value: two instances are equal exactly when
 * their flags match.
 */
package app.events;

import kotlin.jvm.JvmOverloads;

//directive to refresh our nav bar, possibly with
//the option to also update it from the server
public final class RefreshNavigationEvent {

    public final boolean useNetwork;

    /**
     * The no-argument form defaults the flag to true.
     */
    @JvmOverloads
    public RefreshNavigationEvent() {
        this(true);
    }

    public RefreshNavigationEvent(boolean useNetwork) {
        this.useNetwork = useNetwork;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof RefreshNavigationEvent) {
            RefreshNavigationEvent that = (RefreshNavigationEvent) obj;
            if (this.useNetwork == (that.useNetwork)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the flag, matching equals, so equal events share a hash.
        return Boolean.hashCode(this.useNetwork);
    }

    @Override
    public String toString() {
        return "RefreshNavigationEvent(" + "useNetwork=" + useNetwork + ')';
    }
}
