/*
 * Six parse modes; ordinals run from PASS_THROUGH at 0 to NONE at 5.
 */
package parse.states;

public enum ParseMode {
    PASS_THROUGH,
    FULL,
    SPECIAL,
    UNBOUNDED_IN,
    ERROR,
    NONE;
}
