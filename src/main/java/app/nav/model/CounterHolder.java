/*
 * Holds one mutable int count, starting at 0, that callers change directly.
 */
package app.nav.model;

public final class CounterHolder {
    public int count;
}
