// Stands in for the shrunk holder v_2 whose a is Compose's ColumnScope receiver
// (ColumnScopeInstance).
package androidx.compose.foundation.layout;

public final class v_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private v_2() {
    }
}
