package app.navigation5;

import androidx.compose.material3.c2_2;
import androidx.compose.material3.y2_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.k6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that draws an icon with a text label, coloured from the theme.
 */
public final class IconTextComposable implements Function2 {

    public static final IconTextComposable instance = new IconTextComposable();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // When low bits of the changed flags equal 2 and the composer may skip, nothing changed,
        // so the group is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).getSkipping()) {
            ((Composer) p1).skipToGroupEnd();
        } else {
            // Icon and string are loaded through the composer, so the results are remembered
            // across recompositions.
            c2_2.b(l6_2.b(2131233244,6,(Composer) p1),
                    k6_2.b((Composer) p1,2132019578),
                    null,
                    y2_2.a((Composer) p1).s,
                    (Composer) p1,
                    0,
                    4);
        }
        // Always returns Unit, as composable lambdas must.
        return Unit.INSTANCE;
    }
}
