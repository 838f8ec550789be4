/*
 * Composable function that draws an agent avatar for the given theme info and name. Its modifier
 * comes from s0_2.m applied to the theme's avatar size. It works out change flags for both
 * arguments and skips the body when neither changed and the composer is skipping. It then
 * registers a LambdaDispatcher so the composer can run it again with the same arguments.
 */
package app.search6;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.calendar.LambdaDispatcher;

import com.salesforce.android.lanmera.data.ThemeInfo;

import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public abstract class ThemeInfoHeader {
    public static final void showThemeInfo(ThemeInfo themeInfo, String name, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1185670571);
        // themeInfo is compared by identity and name by equality. For themeInfo, 4 means changed
        // and 2 means same; for name, 32 means changed and 16 means same. With both the same, the
        // result is 2|16 = 18, or'ed with the caller's bits.
        int flags = (restartGroup.changedInstance(themeInfo) ? 4 : 2) | changed | (restartGroup.changed(name) ? 32 : 16);
        // Mask 19 keeps bit 0 plus the low bit of each argument's pair, so a result of 18 means
        // both arguments are the same and no recomposition is forced.
        if ((flags & 19) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Shifting by 3 and masking with 112 moves themeInfo's bits into the second parameter
            // slot. Shifting by 6 and masking with 7168 moves name's bits into the fourth slot,
            // matching AgentAvatar's argument order.
            AvatarComposables.AgentAvatar(s0_2.m(companion, AppTheme.current(restartGroup).sizes.avatar), themeInfo, null, name, restartGroup, ((flags << 3) & 112) | ((flags << 6) & 7168));
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original changed value is passed, not flags, so a restarted call works
            // out its own flags again.
            endRestartGroup.updateScope((Function2) new LambdaDispatcher(themeInfo, name, changed, 22));
        }
    }
}
