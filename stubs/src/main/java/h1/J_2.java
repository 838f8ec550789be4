// Stands in for the shrunk TextOverflow whose constants compiled Compose code reads as the value
// class's int: c is Ellipsis (2; Clip is 1, Visible 3), the overflow of the one-line titles.
package h1;

public final class J_2 {
    private J_2() {
    }

    public static final int c = 2;
}
