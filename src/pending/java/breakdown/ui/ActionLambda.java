/*
 * Holds two untyped arguments and a changed mask, and as a two-argument function calls one of four
 * composables chosen by variant. Each branch casts firstArg and secondArg to that composable's
 * parameter types. A variant paired with the wrong argument types fails with ClassCastException
 * only when invoke runs, not at construction.
 */
package breakdown.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.tesdk.following.GAISummaryUIState;
import com.salesforce.uemservice.models.UVMView;

import com.salesforce.android.lanmera.components.FullResultsContent;
import com.salesforce.mobilecustomization.framework.data.LoadResult;

import feedback.GaiSummaryCardKt;

import app.encoders.ChangedFlags;
import app.search6.Navigator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which composable the lambda calls.
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Forwarded with its lowest bit set, for example 6 becomes 7 before updateChangedFlags.
     */
    public final int changed;

    public ActionLambda(Object firstArg, Object secondArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 0 calls AskAgentButton with a String and a Function1; 1 calls GaiSummaryCard; 2 calls
        // FullResultsError; any other value calls SearchScreen.
        switch (i) {
            case 0:
                GalriNexComposables.AskAgentButton((String) this.firstArg, (Function1) this.secondArg, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                GaiSummaryCardKt.GaiSummaryCard((GAISummaryUIState) this.firstArg, (Function0) this.secondArg, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                FullResultsContent.FullResultsError((LoadResult.Error) this.firstArg, (Function0) this.secondArg, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, secondArg is the first parameter here (the Modifier)
                // and firstArg is the UVMView.
                Navigator2.SearchScreen((Modifier) this.secondArg, (UVMView) this.firstArg, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
