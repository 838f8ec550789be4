/*
 * Draws the Copilot empty-state logo as a Compose image, centred and scaled to fit, and sized and
 * padded from dimension resources. The function follows the Compose restart-group protocol: it
 * opens a group, either draws or skips, then closes the group and registers a ComposableSwitch so
 * the runtime can run it again on recomposition.
 */
package copilot.ui2;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.ui.ImageIconComposable;
import briefcase.ui.ComposableSwitch;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;


public abstract class CopilotScreens
{
    public static final void showCopilotLogo(Composer startRestartGroup, final int n) {
        startRestartGroup = startRestartGroup.startRestartGroup(1224714781);
        // A nonzero n forces drawing; with n at 0 the body is skipped only when the composer
        // reports that skipping is allowed.
        if (n != 0 || !startRestartGroup.getSkipping()) {
            ImageIconComposable.PainterImage(PainterResources_androidKt.painterResource(R.drawable.copilot_empty_state_painter, startRestartGroup, 0), null, P_2.o(s0_2.q(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.copilot_empty_state_size, startRestartGroup, 0)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_spacing_medium, startRestartGroup, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_spacing_x_large, startRestartGroup, 0), 5), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 27704, 96);
        }
        else {
            // Skipping must still end at the group boundary so the composer's slot table stays
            // aligned.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means no restart callback is registered for this call.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableSwitch receives the same n together with the code 23.
            endRestartGroup.updateScope(new ComposableSwitch(n, 23));
        }
    }
}
