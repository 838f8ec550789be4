// Stands in for the shrunk holder A_2 of two helpers the shrinker pulled out of compiled Compose code:
// x(hash, composer, hash, block) stores a layout node's compound key hash and applies it to the node
// (the tail of Compose's inline Layout), and j(composer) makes a MutableInteractionSource and
// remembers it in the composer's slot.
package A;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class A_2 {
    private A_2() {
    }

    @SuppressWarnings("unchecked")
    public static void x(int hash, Composer composer, int value, Function2<?, ?, ?> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2<Object, Integer, kotlin.Unit>) block);
    }

    public static MutableInteractionSource j(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
