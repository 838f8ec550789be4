/*
 * Abstract type whose subclasses each supply a string label through getLabel.
 */
package app.branding2;

public abstract class ToolbarTitleState {
    public abstract String getLabel();
}
