/*
 * Immutable pair of strings, passed to the constructor in first, second order.
 */
package app.nav.model;

public final class StringPair {
    public final String second;
    public final String first;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
