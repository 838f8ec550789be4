/*
 * Holds one int constant, defaultValue, set to 0; the constructor is private.
 */
package app.branding2;

public final class ToolbarConstants
{

    private ToolbarConstants() {
    }

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ToolbarConstants();
    }
}
