package support;

public final class Util2 {
    /**
     * Private constructor prevents instances.
     */
    private Util2() {
        //  Do not instantiate
    }
}
