/*
 * Returns true when both arguments are the same reference or a.equals(b) holds.
 */
package app.collections2;

/**
 * Null-safe equality check.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

}
