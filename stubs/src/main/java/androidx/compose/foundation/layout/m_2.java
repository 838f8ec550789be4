// Stands in for the shrunk holder m_2 of Compose's Box measure policies as compiled code calls
// them: e() maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), f()
// rememberBoxMeasurePolicy(alignment) without propagating minimum constraints, a() the content-less
// Box(modifier). Hands on to BoxKt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    private m_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy f(Alignment alignment, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, changed);
    }
}
