/*
 * Immutable event carrying a single focused flag. It is compared and hashed by that flag only, so
 * any two instances with equal flags are equal and share a hash.
 */
package events;

public final class FocusEvent {
    public final boolean focused;

    public FocusEvent(boolean focused) {
        this.focused = focused;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FocusEvent)) return false;
        FocusEvent other = (FocusEvent) o;
        return focused == other.focused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(focused);
    }

    @Override
    public final String toString() {
        return "EventSearchFocused(focused=" + focused + ")";
    }
}
