/*
 * Has no members; the int constructor ignores marker and delegates to the private one.
 */
package app.velvevex.host;

public final class Constants {

  private Constants() {
  }

  public Constants(int marker) {
    this();
  }
}
