/*
 * Captures label, value, color, modifier and the changed and defaults masks. Given a Composer,
 * invoke passes them all to MetricInfoComposables.MetricInfoText.
 */
package breakdown.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.encoders.ChangedFlags;

public final class ParamsLambda implements Function2 {
    public final String label;
    public final String value;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ParamsLambda(String label, String value, long color, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed is ORed with 1 before updateChangedFlags, so 0 gives updateChangedFlags(1).
        // defaults passes through unchanged, and changedArg only has to be an Integer.
        MetricInfoComposables.MetricInfoText(this.label, this.value, this.color, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
