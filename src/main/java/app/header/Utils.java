package app.header;

/**
 * New instances come only through the int constructor, which delegates to the private one.
 */
public final class Utils {

  // The argument is ignored
  public Utils(int i) {
    this();
  }

  private Utils() {
    super();
  }
}
