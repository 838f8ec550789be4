/*
 * Composable body that draws a ScopeIconImage for a stored ScopeData and skips that work when the
 * runtime reports no change.
 */
package app.search6;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.lanmera.components.ScopeComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

/**
 * Draws the scope icon at the theme's icon size.
 */
public final class SearchHeaderContent implements Function2 {
    public final ScopeData scope;

    public SearchHeaderContent(ScopeData scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the second argument decide the branch. With 6, 6 & 3 is 2, so the
        // group is skipped if the composer is skipping. With 7 the result is 3 and the icon is
        // drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // scope must not be null; its icon is dereferenced directly.
            ScopeComponents.ScopeIconImage(s0_2.m(companion, AppTheme.current(composer).sizes.icon), this.scope.getIcon(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
