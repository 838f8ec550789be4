/*
 * Has no members; the int constructor ignores marker and delegates to the private one.
 */
package app.velvevex.host;

public final class Helpers {

  private Helpers() {
  }

  public Helpers(int marker) {
    this();
  }
}
