/*
 * Mutable int box that starts at 0.
 */
package model;

public class IntHolder {
    public int value = 0;
    public IntHolder() {}
}
