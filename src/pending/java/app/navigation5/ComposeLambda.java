/*
 * Compose callback that unboxes and drops its int argument. It then calls DataItemViews.showCount
 * with the captured index, flags from ChangedFlags.computeFlags(1) and the given Composer, and
 * returns Unit.
 */
package app.navigation5;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeLambda implements Function2 {
    public final /* synthetic */ int index;

    public /* synthetic */ ComposeLambda(int i, int i2) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i2 = ChangedFlags.computeFlags(1);
        DataItemViews.showCount(this.index, i2, composer);
        return Unit.INSTANCE;
    }
}
