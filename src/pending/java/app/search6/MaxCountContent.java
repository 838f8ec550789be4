/*
 * Holds the arguments and change bits of one ScopeMenu call so that the composition runtime can
 * run that call again through invoke. invoke takes a Composer as its first argument and returns
 * Unit. Each field is set once in the constructor and only read in invoke.
 */
package app.search6;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import app.encoders.ChangedFlags;

import com.salesforce.android.lanmera.components.ScopeComponents;
import com.salesforce.android.sharedui.components.MaxCountStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-invokes ScopeMenu with the arguments captured at the last composition.
 */
public final class MaxCountContent implements Function2 {
    public final List items;
    public final MaxCountStyle.Unbounded style;
    public final SheetState menuState;
    public final ScopeData scope;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Change bits recorded for the original call. invoke ORs in 1 before passing them to
     * ChangedFlags.update, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public MaxCountContent(List items, MaxCountStyle.Unbounded style, SheetState menuState, ScopeData scope, Function1 onSelect, Function0 onDismiss, int changed) {
        this.items = items;
        this.style = style;
        this.menuState = menuState;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 forces recomposition; the captured bits are kept.
        int flags = ChangedFlags.update(this.changed | 1);
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onDismiss;
        // Arguments go to ScopeMenu in the order they were captured, with the live composer placed
        // just before the flags.
        ScopeComponents.ScopeMenu(this.items, this.style, this.menuState, this.scope, function1, function0, composer, flags);
        return Unit.INSTANCE;
    }
}
