/*
 * Draws the briefcase drill-in image at the slds small square icon size, tagged
 * briefcase_summary_drill_in, with stateDescription as its content description. It follows the
 * Compose restart-group protocol: it skips when nothing changed, and afterwards registers a
 * restart lambda.
 */
package briefcase.ui;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ui.ImageIconComposable;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

public abstract class BriefcaseDrillInIcon {
    public static final void render(final String stateDescription, Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(1061252559);
        int $changed = i;
        // When the caller has not reported stateDescription's state in the bits masked by 14,
        // changed() compares it with the last call: 4 means changed, 2 means the same.
        if ((i & 14) == 0) {
            $changed |= restart.changed(stateDescription) ? 4 : 2;
        }
        // The body runs unless the masked flags equal exactly 2. For example, a changed value
        // gives 4 & 11 = 0, so the image is redrawn.
        if (($changed & 11) != 2 || !restart.getSkipping()) {
            ImageIconComposable.PainterImage(PainterResources_androidKt.painterResource(R.drawable.briefcase_drill_in_icon_icon, restart, 0), stateDescription, s0_2.m(ComposeTestTags.locator(Modifier.Companion, "briefcase_summary_drill_in"), PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_square_icon_small, restart, 0)), null, null, 0.0f, null, restart, 8 | (($changed << 3) & 112), 120);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteContentLambda(stateDescription, i, 1));
        }
    }
}
