/*
 * Enum with a single constant, SDK, and an empty constructor.
 */
package flavor;

public enum Flavor {
    SDK;

    Flavor() {
    }
}
