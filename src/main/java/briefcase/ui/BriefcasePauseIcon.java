package briefcase.ui;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;
import app.compose.ui.ImageIconComposable;
import app.graphics.ColorFilterDefaults;
import app.graphics.ColorFilters;

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

public abstract class BriefcasePauseIcon {
    public static final void render(Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(-276520429);
        // Skips only when (i & 11) == 2 and the composer allows skipping. Otherwise the icon is
        // drawn.
        if ((i & 11) != 2 || !restart.getSkipping()) {
            // No content description is given. The tint comes from a resource color, and the flags
            // are constant because no parameter is forwarded.
            ImageIconComposable.PainterImage(l6_2.b(2131230934, 0, restart), null, s0_2.m(ComposeTestTags.locator(Modifier.Companion, "briefcase_summary_pause"), i6_2.a(restart, 2131166516)), null, null, 0.0f, ColorFilters.tint(ColorFilterDefaults.tintMode, b6_2.a(restart, 2131099741)), restart, 56, 56);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitch(i, 5));
        }
    }
}
