// Stands in for the shrunk holder SwitchComposables whose a(checked, onCheckedChange, modifier, enabled,
// colors, composer, changed, defaults) is Material's Switch as compiled code calls it, less the
// interaction source that its callers leave at its default: hands on to the real Switch.
package app.compose.ui2;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchComposables {

    private SwitchComposables() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1<? super Boolean, ?> onCheckedChange, Modifier modifier,
            boolean enabled, SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1<? super Boolean, Unit>) onCheckedChange, modifier, enabled, null, colors, composer, changed, defaults);
    }
}
