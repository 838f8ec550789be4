/*
 * Adapts a Compose call that receives a Composer and an int into a call to
 * FilterComposables.FilterSection. It passes on the captured filter data, content lambda and
 * dismiss callback. The incoming int is unboxed but not passed on; the flags handed over always
 * come from ChangedFlags.computeFlags(1).
 */
package app.navigation5;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;
import app.filter.date.LightningReportFilterData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeInvokeAdapter implements Function2 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ LightningReportFilterData state;
    public final /* synthetic */ int switchIndex;
    public final /* synthetic */ Function1 onDismiss;

    public /* synthetic */ ComposeInvokeAdapter(LightningReportFilterData lightningReportFilterData, Function2 function2, Function1 function1, int i, int i2) {
        // Selects the branch in invoke; 0 and every other value lead to the same FilterSection
        // call.
        this.switchIndex = i2;
        this.state = lightningReportFilterData;
        this.content = function2;
        this.onDismiss = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A caller must pass a Composer first and a Number second, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.switchIndex) {
            case 0:
                int i22 = ChangedFlags.computeFlags(1);
                Function2 function2 = this.content;
                Function1 function1 = this.onDismiss;
                FilterComposables.FilterSection(this.state, function2, function1, composer, Integer.valueOf(i22).intValue());
                return Unit.INSTANCE;
            default:
                int i222 = ChangedFlags.computeFlags(1);
                Function2 function22 = this.content;
                Function1 function12 = this.onDismiss;
                FilterComposables.FilterSection(this.state, function22, function12, composer, Integer.valueOf(i222).intValue());
                return Unit.INSTANCE;
        }
    }
}
