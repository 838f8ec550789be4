// Stands in for the shrunk holder r_2 whose a is Compose's BoxScope receiver (BoxScopeInstance).
package androidx.compose.foundation.layout;

public final class r_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private r_2() {
    }
}
