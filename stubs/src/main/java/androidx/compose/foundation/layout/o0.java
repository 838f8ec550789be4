// Stands in for the shrunk RowScopeInstance whose a is the one instance, the RowScope that compiled
// Compose code hands a Row's children: hands on to the real instance.
package androidx.compose.foundation.layout;

public final class o0 {
    private o0() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
