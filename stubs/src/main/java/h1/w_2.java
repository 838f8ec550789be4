// Stands in for the shrunk TextAlign whose constants compiled Compose code reads as the value
// class's int, numbered as TextAlign's values from Left (1): h is End (6), the alignment of the
// trailing action texts.
package h1;

public final class w_2 {
    private w_2() {
    }

    public static final int h = 6;
}
