package copilot.ui2;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;

import app.calendar6.ScopedContentLambda;
import app.compose.lambdas2.LaunchedEffectHelper;
import app.compose.lambdas4.ComposableLambda;
import app.compose.lambdas4.ComposableLambdas;
import app.compose.ui.ImageIconComposable;
import app.compose.ui2.ErrorBanner;
import app.encoders.MutableStateFactory;
import app.ui.compose.MultiCaseLambda;
import briefcase.ui.ComposableSwitch;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CopilotScreens
{
    public static final void showCopilotLoadingScreen(Modifier modifier, final ComposableLambda composableLambda, Composer startRestartGroup, final int n) {
        startRestartGroup = startRestartGroup.startRestartGroup(394782442);
        final int n2 = n | 0x36;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((n2 & 0x2DB) == 0x92 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            modifier = Modifier.Companion;
            startRestartGroup.startReplaceGroup(358759552);
            Object rememberedValue;
            // Created once for this slot and reused on every recomposition; the flag starts false.
            if ((rememberedValue = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue = MutableStateFactory.f(false);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState)rememberedValue;
            startRestartGroup.endReplaceGroup();
            final Unit instance = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(358759622);
            Object rememberedValue2;
            if ((rememberedValue2 = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                // Remembered so the effect keeps the same instance, holding the same mutableState,
                // across recompositions.
                rememberedValue2 = new ShowAfterDelay(mutableState, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceGroup();
            // The key is the constant Unit.INSTANCE, so it never changes between recompositions.
            LaunchedEffectHelper.d(startRestartGroup, instance, (Function2)rememberedValue2);
            // Lookups by the tag "copilotLoadingScreen" depend on this exact string. The content
            // lambda gets the same mutableState that ShowAfterDelay was given.
            ErrorBanner.a(s0_2.c(ComposeTestTags.locator(modifier, "copilotLoadingScreen"), 1.0f), null, composableLambda, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, b6_2.a(startRestartGroup, 2131099856), 0L, ComposableLambdas.c(-782046040, new MultiCaseLambda(11, mutableState, modifier), startRestartGroup), startRestartGroup, 384, 12582912, 98298);
        }
        // Null when nothing in this group can trigger recomposition; otherwise the lambda reruns
        // this function with the same arguments and flags.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopedContentLambda(modifier, composableLambda, n, 2));
        }
    }
    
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
