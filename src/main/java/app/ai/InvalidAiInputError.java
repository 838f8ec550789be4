/*
 * An Error, not an Exception, carrying a fixed message when AI service input is rejected.
 */
package app.ai;

public final class InvalidAiInputError extends Error {
    public InvalidAiInputError() {
        super("AI Service input is invalid");
    }
}
