/*
 * No fields or methods; both constructors end in the private no-arg one.
 */
package app.collection.adapter;

public final class TextConstants {
    private TextConstants() {}
    public TextConstants(int unused) { this(); }
}
