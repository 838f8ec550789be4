/*
 * Renders the captured text with one of two text composables chosen by variant. Both branches skip
 * drawing when Compose reports nothing changed and the composer is skipping.
 */
package breakdown.ui;

import app.compose.ui2.TextKt;

import androidx.compose.material3.N4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    // Selects which text composable the lambda calls.
    public final int variant;
    public final String text;

    public TextLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // The group is skipped only when the low two bits equal 2 and the composer is
                // skipping. With changedArg 6 (low bits 2) while skipping, it jumps to the group
                // end; with 0 or 3 it always draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch.
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Styling comes from the theme's title text style and the session's top status
                    // bar color, both read through the composer on each call.
                    TextStyle titleTextStyle = AppTheme.getSettings(composer).titleTextStyle;
                    N4_2.b(this.text, null, AppTheme.getSession(composer).topStatusBarColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
