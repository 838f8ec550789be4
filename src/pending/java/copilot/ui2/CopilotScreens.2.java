// Another version's loading screen, which nothing in this tree calls (only its own restart lambda) and whose body reads classes this version lacks (ScopedContentLambda, LaunchedEffectHelper, ErrorBanner's scaffold form, ShowAfterDelay); kept out of the build.
package copilot.ui2;

import app.calendar6.ScopedContentLambda;
import app.compose.lambdas2.LaunchedEffectHelper;
import app.compose.lambdas4.ComposableLambda;
import app.compose.lambdas4.ComposableLambdas;
import app.compose.ui2.ErrorBanner;
import app.encoders.MutableStateFactory;
import app.ui.compose.MultiCaseLambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CopilotScreens
{
    /**
     * Composes the loading screen inside a restart group. n carries the caller's changed flags,
     * and the same n is handed to the restart lambda, so a recomposition runs this method again
     * with the flags of the first call.
     */
    public static final void showCopilotLoadingScreen(Modifier modifier, final ComposableLambda composableLambda, Composer startRestartGroup, final int n) {
        startRestartGroup = startRestartGroup.startRestartGroup(394782442);
        final int n2 = n | 0x36;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((n2 & 0x2DB) == 0x92 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        }
        else {
            // From here on, modifier is the empty Modifier.Companion, and the restart lambda below
            // captures that value.
            modifier = Modifier.Companion;
            startRestartGroup.startReplaceGroup(358759552);
            Object rememberedValue;
            // A boolean state that starts at false is created only on the first composition and is
            // then remembered; the replace group keeps its slot at the same place across
            // recompositions.
            if ((rememberedValue = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue = MutableStateFactory.f(false);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState mutableState = (MutableState)rememberedValue;
            startRestartGroup.endReplaceGroup();
            final Unit instance = Unit.INSTANCE;
            startRestartGroup.startReplaceGroup(358759622);
            Object rememberedValue2;
            // ShowAfterDelay is built once with the same MutableState and remembered, so the
            // effect and the banner content share one state object.
            if ((rememberedValue2 = startRestartGroup.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ShowAfterDelay(mutableState, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceGroup();
            LaunchedEffectHelper.d(startRestartGroup, instance, (Function2)rememberedValue2);
            // The banner is tagged copilotLoadingScreen and coloured with
            // copilot_modal_container_color; its content lambda, MultiCaseLambda kind 11, receives
            // the shared state together with the modifier.
            ErrorBanner.a(s0_2.c(ComposeTestTags.locator(modifier, "copilotLoadingScreen"), 1.0f), null, composableLambda, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, b6_2.a(startRestartGroup, R.color.copilot_modal_container_color), 0L, ComposableLambdas.c(-782046040, new MultiCaseLambda(11, mutableState, modifier), startRestartGroup), startRestartGroup, 384, 12582912, 98298);
        }
        // The scope is null when nothing in the group read state. Otherwise it receives a lambda
        // that calls back in with the same modifier, content and flags.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopedContentLambda(modifier, composableLambda, n, 2));
        }
    }
    
}
