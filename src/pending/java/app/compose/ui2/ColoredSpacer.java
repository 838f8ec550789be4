/*
 * A Compose function that settles its four arguments, filling the ones flagged in defaults, then
 * passes a layout call a modifier chain built from the modifier, an optional start indent, a
 * height taken from thickness, and the color. The changed and dirty bitmasks let the composer skip
 * the body when no argument changed. The restart scope registered at the end replays the call on
 * recomposition.
 */
package app.compose.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import units.AlignmentPresets;
import units.AlignmentTokens;
import graphics.ColorTokens;
import graphics.ColorTokens2;

public abstract class ColoredSpacer {
    public static final void Spacer(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1249392198);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted argument sets both bits of its slot (6, 0x180 or 0xc00), which the skip test
        // below still counts as unchanged.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && startRestartGroup.changed(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        int defaultThickness = defaults & 4;
        if (defaultThickness != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(thickness) ? 256 : 128;
        }
        int defaultIndent = defaults & 8;
        if (defaultIndent != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(startIndent) ? 2048 : 1024;
        }
        Modifier modifier1;
        // Unchanged arguments set the low bit of their slots: 2, 16, 128 and 1024, summing to
        // 1170. If dirty masked by 0x493 equals 1170, and the composer is skipping, the body is
        // skipped. A changed argument sets 4, 32, 256 or 2048 instead, clearing its low bit and
        // breaking the match, and bit 0 of changed breaks it too.
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            startRestartGroup.startDefaults();
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults group is skipped and the passed arguments stand.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                modifier1 = modifier;
            } else {
                if (defaultModifier != 0) {
                    modifier1 = Modifier.Companion;
                } else {
                    modifier1 = modifier;
                }
                if ((defaults & 2) != 0) {
                    LabelFormatter3.INSTANCE.getClass();
                    // The default color is the base color of the current LabelFormatter3 value
                    // read through the composer, at alpha 0.12.
                    color = ColorTokens.withAlpha(0.12F, LabelFormatter3.current(startRestartGroup).baseColor());
                }
                if (defaultThickness != 0) {
                    AlignmentTokens companion = AlignmentPresets.Companion;
                    thickness = 1;
                }
                if (defaultIndent != 0) {
                    AlignmentTokens companion = AlignmentPresets.Companion;
                    startIndent = 0;
                }
            }
            startRestartGroup.endDefaults();
            // An indent of exactly 0 leaves the bare Modifier.Companion, so the chain gains
            // nothing.
            Modifier indentModifier = startIndent == 0.0F ? Modifier.Companion
                    : androidx.compose.foundation.layout.P_2.o(Modifier.Companion, startIndent, 0.0F, 0.0F, 0.0F, 14);
            AlignmentPresets.Companion.getClass();
            float height;
            if (AlignmentPresets.isEqual(thickness, 0.0F)) {
                // zero thickness falls back to a single physical pixel
                startRestartGroup.startReplaceGroup(-129374855);
                // One divided by the screen density gives one pixel in density-independent units,
                // for example 1/2.75, about 0.36, at density 2.75.
                height = 1.0F / ((Density) startRestartGroup.consume(androidx.compose.ui.platform.a1_2.f)).getDensity();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-129316234);
                startRestartGroup.endReplaceGroup();
                height = thickness;
            }
            androidx.compose.foundation.layout.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.s0_2.e(androidx.compose.foundation.layout.s0_2.d(modifier1.then(indentModifier),
                    1.0F), height), color, ColorTokens2.DEFAULT_SHAPE), startRestartGroup, 0);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope captures the settled modifier, color, thickness and indent along with the
            // caller's original changed and defaults flags, so a replay repeats this call.
            endRestartGroup.updateScope(new SpacerRecomposer(modifier1, color, thickness, startIndent, changed, defaults));
        }
    }
}
