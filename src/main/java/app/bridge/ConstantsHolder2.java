/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package app.bridge;

public final class ConstantsHolder2 {
    private ConstantsHolder2() {
    }
}
