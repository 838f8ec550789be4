/*
 * Has no members; the int constructor ignores marker and delegates to the private one.
 */
package calendar.logging;

public final class Holder {

  private Holder() {
  }

  public Holder(int marker) {
    this();
  }
}
