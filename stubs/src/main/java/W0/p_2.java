// Stands in for the shrunk holder p_2 of Compose's semantics modifiers (SemanticsModifierKt) as
// compiled code calls them: b is Modifier.clearAndSetSemantics(properties), c
// Modifier.semantics(mergeDescendants, properties); each hands on to the real one.
package W0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function1<?, ?> properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier,
                (Function1<? super SemanticsPropertyReceiver, Unit>) properties);
    }

    @SuppressWarnings("unchecked")
    public static Modifier c(Modifier modifier, boolean mergeDescendants, Function1<?, ?> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants,
                (Function1<? super SemanticsPropertyReceiver, Unit>) properties);
    }
}
