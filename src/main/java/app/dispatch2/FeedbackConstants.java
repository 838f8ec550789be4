/*
 * Has only two constructors; the public one ignores its argument and delegates.
 */
package app.dispatch2;

public final class FeedbackConstants {
  public FeedbackConstants(int i) {
    this();
  }

  private FeedbackConstants() {}
}
