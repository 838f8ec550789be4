/*
 * Has no members; the int constructor ignores marker and delegates to the private one.
 */
package app.velvevex.host;

public final class Utils {

  private Utils() {
  }

  public Utils(int marker) {
    this();
  }
}
