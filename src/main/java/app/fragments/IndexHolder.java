/*
 * A mutable int box whose value field starts at 0.
 */
package app.fragments;

public final class IndexHolder {
    public int value;
}
