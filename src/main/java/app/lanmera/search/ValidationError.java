/*
 * Error subclass carrying only a message, so catch (Exception) blocks do not catch it.
 */
package app.lanmera.search;

public final class ValidationError extends Error {
  public ValidationError(String message) {
    super(message);
  }
}
