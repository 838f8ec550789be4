/*
 * Immutable event carrying a single show flag. Equality, hash code and string form all come from
 * that flag alone, so any two events with the same flag are interchangeable.
 */
package events;

public final class EventNewButtonVisibility {
    public final boolean show;

    public EventNewButtonVisibility(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventNewButtonVisibility)) return false;
        EventNewButtonVisibility other = (EventNewButtonVisibility) o;
        return show == other.show;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(show);
    }

    @Override
    public final String toString() {
        return "EventNewButtonVisibility(show=" + show + ")";
    }
}
