package briefcase.ui;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;
import app.compose.ui.ImageIconComposable;

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

public abstract class BriefcaseDrillInIcon {
    public static final void render(final String stateDescription, Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(1061252559);
        int $changed = i;
        // When i carries no change bits for stateDescription, compare it with the stored value. 4
        // marks it changed and 2 marks it unchanged.
        if ((i & 14) == 0) {
            $changed |= restart.changed(stateDescription) ? 4 : 2;
        }
        // Skips only when stateDescription is unchanged (($changed & 11) == 2) and the composer
        // allows skipping.
        if (($changed & 11) != 2 || !restart.getSkipping()) {
            // Shifting by 3 moves stateDescription's bits to the second argument's slot, so 4 << 3
            // = 32, inside mask 112.
            ImageIconComposable.PainterImage(l6_2.b(2131230926, 0, restart), stateDescription, s0_2.m(ComposeTestTags.locator(Modifier.Companion, "briefcase_summary_drill_in"), i6_2.a(restart, 2131166516)), null, null, 0.0f, null, restart, 8 | (($changed << 3) & 112), 120);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteContentLambda(stateDescription, i, 1));
        }
    }
}
