// Stands in for the shrunk holder B_2 whose a(receiver) sets Compose's semantics property
// testTagsAsResourceId to true (SemanticsProperties_androidKt), as compiled code calls it.
package W0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;

public final class B_2 {
    private B_2() {
    }

    public static void a(SemanticsPropertyReceiver receiver) {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
    }
}
