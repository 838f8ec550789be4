/*
 * Names three input container width kinds: border, content divider and focused border.
 */
package app.ui.container;

public enum InputContainerWidth {
    InputContainerBorderWidth,
    InputContainerContentDividerWidth,
    InputContainerFocusedBorderWidth;
}
