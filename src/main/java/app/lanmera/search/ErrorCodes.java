/*
 * Stateless class; its int constructor discards the argument and calls the private constructor.
 */
package app.lanmera.search;

public final class ErrorCodes {
  private ErrorCodes() {}

  public ErrorCodes(int bad_request) {
    this();
  }
}
