package app.bridge;

/**
 * Declares no members.
 */
public class EmptyHolder {
}
