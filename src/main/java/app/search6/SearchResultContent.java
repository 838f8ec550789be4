/*
 * Composable lambda that renders ZeroStateContent from the captured load result, text, enabled
 * flag and click handler. It passes on flags that it derives from the captured changed value.
 */
package app.search6;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import com.salesforce.mobilecustomization.framework.data.LoadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchResultContent implements Function2 {
    public final LoadResult loadResult;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public SearchResultContent(LoadResult loadResult, String text, boolean enabled, Function0 onClick, int changed) {
        this.loadResult = loadResult;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Or-ing with 1 always sets bit 0 before update runs; for example, a changed value of 4
        // becomes 5, and a value of 5 stays 5.
        int flags = ChangedFlags.update(this.changed | 1);
        ZeroStateScreenKt.ZeroStateContent(this.loadResult, this.text, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
