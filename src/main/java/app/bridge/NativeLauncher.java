package app.bridge;

/**
 * Starts native launching through a single native entry point.
 */
public class NativeLauncher {

    private static String libraryName = "libjni_proxy_launcher.so";

    /**
     * Passes the fixed library file name along with the caller's identifier.
     */
    public static void launch(String identifier) {
        a(libraryName, identifier);
    }

    private static native void a(String library, String identifier);
}
