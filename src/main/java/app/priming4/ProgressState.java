/*
 * Three states of an operation: running, succeeded or failed.
 */
package app.priming4;

public enum ProgressState {
    PROGRESS,
    SUCCESS,
    ERROR
}
