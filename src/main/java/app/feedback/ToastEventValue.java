/*
 * Holds one toast event's four properties immutably and gives it value semantics. Equality
 * compares against any ToastEvent through its accessors, and the hash mixes every field in turn.
 */
package app.feedback;

public final class ToastEventValue extends ToastEvent {
    public final String message;
    public final ToastFlavor flavor;
    public final boolean sticky;
    public final boolean dismissible;

    public ToastEventValue(
            final String message,
            final ToastFlavor flavor,
            final boolean sticky,
            final boolean dismissible
    ) {
        this.message = message;
        this.flavor = flavor;
        this.sticky = sticky;
        this.dismissible = dismissible;
    }

    @Override
    public ToastFlavor flavor() {
        return flavor;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public boolean dismissible() {
        return dismissible;
    }

    @Override
    public boolean sticky() {
        return sticky;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ToastEvent, not only this class; message and flavor are dereferenced
        // directly, so both must be non-null.
        if (o instanceof ToastEvent) {
            ToastEvent that = (ToastEvent) o;
            return this.message.equals(that.message())
                    && this.flavor.equals(that.flavor())
                    && this.sticky == that.sticky()
                    && this.dismissible == that.dismissible();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash; the booleans use 1231
        // for true and 1237 for false, the same values Boolean.hashCode returns.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= message.hashCode();
        h$ *= 1000003;
        h$ ^= flavor.hashCode();
        h$ *= 1000003;
        h$ ^= sticky ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= dismissible ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "SFXToastEvent{"
                + "message=" + message + ", "
                + "flavor=" + flavor + ", "
                + "sticky=" + sticky + ", "
                + "dismissible=" + dismissible
                + "}";
    }
}
