/*
 * Lists the four toast styles; getFlavor matches a name case-insensitively and falls back to INFO
 * for null or unknown strings.
 */
package app.feedback;

import androidx.annotation.Nullable;

public enum ToastFlavor {
    SUCCESS, ERROR, WARNING, INFO;

    public static ToastFlavor getFlavor(@Nullable String flavorStr) {
        for (ToastFlavor flavor : values()) {
            if (flavor.name().equalsIgnoreCase(flavorStr)) return flavor;
        }
        return INFO;
    }

}
