/*
 * Draws the briefcase pause image at the slds small square icon size. It is tinted with the
 * briefcase_pause_icon_color resource, has no content description and carries the test tag
 * briefcase_summary_pause.
 */
package briefcase.ui;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ui.ImageIconComposable;
import app.graphics.ColorFilterDefaults;
import app.graphics.ColorFilters;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

public abstract class BriefcasePauseIcon {
    public static final void render(Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(-276520429);
        // With no parameters, only the caller's flags decide. The image is redrawn unless they
        // mask to exactly 2 and the composer is skipping; otherwise the group is skipped.
        if ((i & 11) != 2 || !restart.getSkipping()) {
            ImageIconComposable.PainterImage(PainterResources_androidKt.painterResource(R.drawable.briefcase_pause_icon_icon, restart, 0), null, s0_2.m(ComposeTestTags.locator(Modifier.Companion, "briefcase_summary_pause"), PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_square_icon_small, restart, 0)), null, null, 0.0f, ColorFilters.tint(ColorFilterDefaults.tintMode, ColorResources_androidKt.colorResource(R.color.briefcase_pause_icon_color, restart, 0)), restart, 56, 56);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        // A scope comes back only when the group must be restartable, and it is handed
        // ComposableSwitch built from the original flags i and selector 5.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitch(i, 5));
        }
    }
}
