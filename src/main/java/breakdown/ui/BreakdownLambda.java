/*
 * Wraps a breakdown list, the selected breakdown and an update callback as a two-argument function
 * for Compose. invoke casts its first argument to Composer and forwards the three captured values
 * to one of two BreakdownCardKt composables, chosen by variant.
 */
package breakdown.ui;

import androidx.compose.runtime.Composer;

import com.salesforce.tesdk.data.model.GalriNex;

import java.util.List;

import app.encoders.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BreakdownLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final List breakdowns;
    public final GalriNex.Breakdown selectedBreakdown;
    public final Function1 updateBreakdown;

    public BreakdownLambda(List breakdowns, GalriNex.Breakdown selectedBreakdown, Function1 updateBreakdown, int flags, int variant) {
        this.variant = variant;
        this.breakdowns = breakdowns;
        this.selectedBreakdown = selectedBreakdown;
        this.updateBreakdown = updateBreakdown;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 renders the card content. Any other value, such as 1 or -1, falls through to
        // the drop-down.
        switch (i) {
            case 0:
                // The changed value is always updateChangedFlags(1), whatever changedArg holds.
                // changedArg must still be an Integer, or the cast throws ClassCastException.
                BreakdownCardKt.breakdownCardContent(this.breakdowns, this.selectedBreakdown, this.updateBreakdown, composer, ChangedFlags.updateChangedFlags(1 | 1));
                return Unit.INSTANCE;
            default:
                BreakdownCardKt.breakdownDropDown(this.breakdowns, this.selectedBreakdown, this.updateBreakdown, composer, ChangedFlags.updateChangedFlags(1 | 1));
                return Unit.INSTANCE;
        }
    }
}
