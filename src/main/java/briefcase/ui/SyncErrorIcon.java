/*
 * Draws the sync error image with a localized content description from sync_error_icon_paused. It
 * is tagged sync_error_icon through the plain testTag modifier and sized to the slds small square
 * icon.
 */
package briefcase.ui;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ui.ImageIconComposable;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class SyncErrorIcon {
    public static final void render(Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(313422718);
        // Unlike the masked checks in the other icons, any nonzero flag value forces the body to
        // run. Only i == 0 with a skipping composer lets the group skip.
        if (i != 0 || !restart.getSkipping()) {
            ImageIconComposable.PainterImage(PainterResources_androidKt.painterResource(R.drawable.sync_error_icon_icon, restart, 0), StringResources_androidKt.stringResource(R.string.sync_error_icon_paused, restart, 0), s0_2.m(P_2.o(TestTagKt.testTag(Modifier.Companion, "sync_error_icon"), 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_spacing_small, restart, 0), 0.0f, 11), PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_square_icon_small, restart, 0)), null, null, 0.0f, null, restart, 8, 120);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        // The restart lambda receives the raw flags i with selector 4.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitch(i, 4));
        }
    }
}
