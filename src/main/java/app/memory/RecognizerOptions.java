/*
 * Declares accessors for a recognizer's config label, language hint and model directory, plus an
 * empty nested Unset base.
 */
package app.memory;

public abstract class RecognizerOptions {
    public static abstract class Unset {
    }

    public abstract String getConfigLabel();

    public abstract String getLanguageHint();

    public abstract String getModelDir();

}
