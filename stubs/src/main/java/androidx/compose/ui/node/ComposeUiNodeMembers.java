// Hands on the members of ComposeUiNode's companion that the expanded Layout code of the app's
// composables uses (the layout-node factory and the node setters), for Kotlin code, which may not
// name the library's internal ComposeUiNode: its files import this class as ComposeUiNode. a_2 and
// Companion carry them under the shrunk names compiled code uses (b_4 the factory, d_4 the modifier
// setter, f_4 the composition locals, g_4 the measure policy, j the composite key hash setter).
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUiNodeMembers {
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Modifier, Unit> SetModifier =
            (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, CompositionLocalMap, Unit> SetResolvedCompositionLocals =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, MeasurePolicy, Unit> SetMeasurePolicy =
            (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private ComposeUiNodeMembers() {
    }

    public static final class a_2 {
        public static final Function0<Object> b_4 = Constructor;
        public static final Function2<Object, Modifier, Unit> d_4 = SetModifier;
        public static final Function2<Object, CompositionLocalMap, Unit> f_4 = SetResolvedCompositionLocals;
        public static final Function2<Object, MeasurePolicy, Unit> g_4 = SetMeasurePolicy;
        public static final Function2<Object, Integer, Unit> j = SetCompositeKeyHash;

        private a_2() {
        }
    }

    public static final class Companion {
        public static final Function0<Object> b_4 = Constructor;
        public static final Function2<Object, CompositionLocalMap, Unit> f_4 = SetResolvedCompositionLocals;
        public static final Function2<Object, MeasurePolicy, Unit> g_4 = SetMeasurePolicy;
        public static final Function2<Object, Integer, Unit> j = SetCompositeKeyHash;

        private Companion() {
        }
    }
}
