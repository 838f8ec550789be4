// Stands in for the shrunk holder d_2 whose b() is Compose's Modifier.clickable(interactionSource,
// indication, enabled, onClickLabel, role, onClick) as compiled code calls it, with the defaulted
// arguments marked in mask (bit 4 enabled, bit 8 onClickLabel, bit 16 role): hands on to the real
// function, looked up by its compiled name.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private static final MethodHandle CLICKABLE;

    static {
        try {
            CLICKABLE = MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-O2vRcR0",
                    MethodType.methodType(Modifier.class, Modifier.class, MutableInteractionSource.class,
                            Indication.class, boolean.class, String.class, Role.class, Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private d_2() {
    }

    public static Modifier b(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Role role, Function0<Unit> onClick, int mask) {
        try {
            return (Modifier) CLICKABLE.invokeExact(modifier, interactionSource, indication,
                    (mask & 4) != 0 || enabled, (String) ((mask & 8) != 0 ? null : onClickLabel),
                    (Role) ((mask & 16) != 0 ? null : role),
                    (Function0) onClick);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
