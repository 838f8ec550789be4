/*
 * Composable body that loads the icon_text_icon_2 drawable and the icon_text_text_2 string through
 * the composer and passes both, together with a value read from y2_2.a for the same composer, to
 * c2_2.b. ComposeCache2 wraps the shared instance in a composable lambda.
 */
package app.navigation5;

import androidx.compose.material3.c2_2;
import androidx.compose.material3.y2_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextComposable2 implements Function2 {

    public static final IconTextComposable2 instance = new IconTextComposable2();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // When the low two bits of the flags are 2 and the composer is skipping, the whole group
        // is skipped, so neither resource is loaded again on that pass.
        if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).getSkipping()) {
            ((Composer) p1).skipToGroupEnd();
        } else {
            c2_2.b(PainterResources_androidKt.painterResource(R.drawable.icon_text_icon_2, (Composer) p1, 6),
                    StringResources_androidKt.stringResource(R.string.icon_text_text_2, (Composer) p1, 0),
                    null,
                    y2_2.a((Composer) p1).s,
                    (Composer) p1,
                    0,
                    4);
        }
        return Unit.INSTANCE;
    }
}
