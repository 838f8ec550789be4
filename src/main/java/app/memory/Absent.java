/*
 * Final, empty subclass of RecognizerOptions.Unset that adds no state or behavior.
 */
package app.memory;

public final class Absent extends RecognizerOptions.Unset {
}
