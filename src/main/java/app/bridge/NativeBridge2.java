/*
 * Declares one static native entry point with no arguments and no Java logic.
 */
package app.bridge;

public class NativeBridge2 {

    public static native void a();
}
