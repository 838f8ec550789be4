/*
 * Holds one semantics key, named SldsIcon, reachable through the INSTANCE singleton.
 */
package app.compose;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function2;

/**
 * SldsIcon semantics properties.
 */
public final class SldsIcons {

    public static final SldsIcons INSTANCE = new SldsIcons();

    /**
     * When semantics are merged, the parent's value is kept and the child's value is dropped.
     */
    public static final SemanticsPropertyKey sldsIcon = new SemanticsPropertyKey("SldsIcon", (Function2) (parent, child) -> parent);

    private SldsIcons() {
    }
}
