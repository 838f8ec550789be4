/*
 * Supplies one shared GeneratedEmpty built once in the static initializer, and its private
 * constructor passes null to KeyManagerBase.
 */
package app.home3;

import app.crypto.KeyManagerBase;

public final class GeneratedEmpty extends KeyManagerBase {
    public static final GeneratedEmpty DEFAULT_INSTANCE;

    private GeneratedEmpty() {
        super((Object) null);
    }

    static {
        GeneratedEmpty generatedEmpty = new GeneratedEmpty();
        DEFAULT_INSTANCE = generatedEmpty;
    }
}
