package briefcase.ui;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;
import app.compose.ui.ImageIconComposable;

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2;

public abstract class SyncErrorIcon {
    public static final void render(Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(313422718);
        // Any nonzero i forces drawing. With i == 0, drawing is skipped whenever the composer
        // allows skipping.
        if (i != 0 || !restart.getSkipping()) {
            // The constant flags 8 and 120 are passed because no parameter of this method is
            // forwarded.
            ImageIconComposable.PainterImage(l6_2.b(2131230928, 0, restart), k6_2.b(restart, 2132018260), s0_2.m(P_2.o(TestTagKt.testTag(Modifier.Companion, "sync_error_icon"), 0.0f, 0.0f, i6_2.a(restart, 2131166499), 0.0f, 11), i6_2.a(restart, 2131166516)), null, null, 0.0f, null, restart, 8, 120);
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart callback, capturing i so the same flags are reused.
            endRestartGroup.updateScope(new ComposableSwitch(i, 4));
        }
    }
}
