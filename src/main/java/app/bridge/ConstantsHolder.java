package app.bridge;

/**
 * Cannot be instantiated, and has no members.
 */
public final class ConstantsHolder {
    private ConstantsHolder() {
    }
}
