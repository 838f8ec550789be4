/*
 * Composable body that draws FilterComposables.ReportFiltersHeader, or skips its group when
 * nothing needs redrawing.
 */
package app.navigation5;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new EmptyComposable();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping;
        // for example, flags 6 (binary 110) give 2.
        if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).getSkipping()) {
            ((Composer) p1).skipToGroupEnd();
        } else {
            FilterComposables.ReportFiltersHeader(null, (Composer) p1, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
