package copilot.ui2;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;

import app.compose.ui.ImageIconComposable;
import briefcase.ui.ComposableSwitch;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;


public abstract class CopilotScreens
{
    /**
     * Draws the logo at a size and padding taken from dimension resources.
     */
    public static final void showCopilotLogo(Composer startRestartGroup, final int n) {
        startRestartGroup = startRestartGroup.startRestartGroup(1224714781);
        // A nonzero n forces drawing; with no change flags the group is skipped when the composer
        // allows it.
        if (n != 0 || !startRestartGroup.getSkipping()) {
            ImageIconComposable.PainterImage(l6_2.b(2131231100, 0, startRestartGroup), null, P_2.o(s0_2.q(Modifier.Companion, i6_2.a(startRestartGroup, 2131165400)), 0.0f, i6_2.a(startRestartGroup, 2131166497), 0.0f, i6_2.a(startRestartGroup, 2131166501), 5), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 27704, 96);
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes n back so the restarted call sees the same change flags.
            endRestartGroup.updateScope(new ComposableSwitch(n, 23));
        }
    }
}
