/*
 * Defines an immutable toast event made of a message, a flavor and sticky and dismissible flags.
 * builder() returns a ToastEventBuilder preset to INFO, not sticky and not dismissible, so only
 * the message has to be set before build.
 */
package app.feedback;

import androidx.annotation.NonNull;

public abstract class ToastEvent {
    public static @NonNull ToastEventBuilder builder() {
        final ToastEventBuilder builder = new ToastEventBuilder();
        final ToastFlavor flavor = ToastFlavor.INFO;
        if (flavor == null) {
            throw new NullPointerException("Null flavor");
        }
        builder.flavor = flavor;
        builder.dismissible = builder.sticky = Boolean.FALSE;
        return builder;
    }

    public abstract @NonNull String message();

    public abstract @NonNull ToastFlavor flavor();

    public abstract boolean sticky();

    public abstract boolean dismissible();

    public abstract static class Builder {
    }
}
