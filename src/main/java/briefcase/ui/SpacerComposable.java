/*
 * Draws a progress indicator tagged briefcase_summary_progress_ring, with f as its progress, or an
 * indeterminate one when f is NaN. A remembered DrawScopeLambda, given a background color and the
 * spacer_size stroke width, is drawn behind it through drawBehind. Then determinateProgress or
 * indeterminateProgress draws with that same stroke width.
 */
package briefcase.ui;

import androidx.compose.foundation.layout.P_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import draft.ui.DrawScopeLambda;
import app.compose.ui2.ProgressIndicators;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags;

import kotlin.jvm.functions.Function1;

public abstract class SpacerComposable {
    public static final void render(final float f, Composer composer, final int i) {
        Composer restart = composer.startRestartGroup(-944726982);
        int $changed = i;
        // This uses the same change protocol as the icon composables, applied to the float f.
        if ((i & 14) == 0) {
            $changed |= restart.changed(f) ? 4 : 2;
        }
        if (($changed & 11) != 2 || !restart.getSkipping()) {
            float strokeWidth = PrimitiveResources_androidKt.dimensionResource(R.dimen.spacer_size, restart, 0);
            long color;
            // Float.isNaN is needed because NaN compares unequal to everything, itself included.
            // For example, f = 0.4 picks spacer_color_2, while f = NaN picks transparent.
            if (Float.isNaN(f)) {
                // Each branch has its own replace-group key, so the two color lookups occupy
                // separate groups when f switches between NaN and a number.
                restart.startReplaceGroup(1227649438);
                color = ColorResources_androidKt.colorResource(R.color.transparent, restart, 0);
                restart.endReplaceGroup();
            } else {
                restart.startReplaceGroup(1227649357);
                color = ColorResources_androidKt.colorResource(R.color.spacer_color_2, restart, 0);
                restart.endReplaceGroup();
            }
            Modifier modifier = s0_2.m(P_2.o(ComposeTestTags.locator(Modifier.Companion, "briefcase_summary_progress_ring"), 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_spacing_small, restart, 0), 0.0f, 11), PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_square_icon_utility_medium, restart, 0));
            // The check below uses | rather than ||, so both changed() calls run on every pass
            // even when color already differs.
            restart.startReplaceGroup(1227649723);
            // The draw lambda is rebuilt only when color or strokeWidth changed, or when the
            // remembered value equals Composer.Companion.getEmpty().
            boolean changed = restart.changed(color) | restart.changed(strokeWidth);
            Object rememberedValue = restart.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Object it = new DrawScopeLambda(color, strokeWidth, 1);
                restart.updateRememberedValue(it);
                rememberedValue = it;
            }
            restart.endReplaceGroup();
            Modifier drawBehind = DrawModifierKt.drawBehind(modifier, (Function1) rememberedValue);
            // For f = 0.4, determinateProgress receives $changed & 14, which forwards only f's
            // change bits. For NaN, indeterminateProgress draws in the pause icon color instead.
            if (!Float.isNaN(f)) {
                restart.startReplaceGroup(1227649977);
                ProgressIndicators.determinateProgress(f, drawBehind, ColorResources_androidKt.colorResource(R.color.spacer_color, restart, 0), strokeWidth, 0L, restart, $changed & 14);
                restart.endReplaceGroup();
            } else {
                restart.startReplaceGroup(1227650218);
                ProgressIndicators.indeterminateProgress(drawBehind, ColorResources_androidKt.colorResource(R.color.briefcase_pause_icon_color, restart, 0), strokeWidth, 0L, 0, restart, 0, 24);
                restart.endReplaceGroup();
            }
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restart.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda is built from f, the original flags i and selector 0.
            endRestartGroup.updateScope(new SwitchableComposableLambda(f, i, 0));
        }
    }
}
