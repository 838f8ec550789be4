/*
 * Replays one ResultsScreen call from the values stored at construction. invoke casts its first
 * argument to Composer and returns Unit after the call, so the object can serve as a two-argument
 * restart lambda.
 */
package app.search6;

import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import com.salesforce.android.lanmera.components.FullResultsContent;
import com.salesforce.mobilecustomization.framework.data.LoadResult;
import com.salesforce.uemservice.models.UVMView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.lambdas4.ComposableLambda;

/**
 * Restart callback that re-runs ResultsScreen with the arguments captured at the last composition.
 */
public final class ResultsContent implements Function2 {
    public final LoadResult loadResult;
    public final UVMView view;
    public final boolean enabled;
    public final ComposableLambda content;
    public final Function0 onClick;
    /**
     * Change bits from the original call; a stored value of 4 is sent as 5 after the OR with 1 in
     * invoke.
     */
    public final int changed;

    public ResultsContent(LoadResult loadResult, UVMView view, boolean enabled, ComposableLambda content, Function0 onClick, int changed) {
        this.loadResult = loadResult;
        this.view = view;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 forces the restarted composable to recompose.
        int flags = ChangedFlags.update(this.changed | 1);
        // The composer handed to invoke, not a stored one, is the one ResultsScreen composes into.
        FullResultsContent.ResultsScreen(this.loadResult, this.view, this.enabled, this.content, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
