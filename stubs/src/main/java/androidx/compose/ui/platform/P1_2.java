// Stands in for the shrunk holder P1_2 whose j() is Compose's Modifier.testTag: hands on to it.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class P1_2 {
    private P1_2() {
    }

    public static Modifier j(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
