/*
 * A stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.model3;

public final class UtilityHolder {
  public UtilityHolder(int i) {
    this();
  }

  private UtilityHolder() {
  }
}
