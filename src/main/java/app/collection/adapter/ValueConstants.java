/*
 * Empty holder; the public int constructor ignores its argument and delegates.
 */
package app.collection.adapter;

public final class ValueConstants {
    private ValueConstants() {}
    public ValueConstants(int unused) { this(); }
}
