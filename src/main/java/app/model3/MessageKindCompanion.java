/*
 * A stateless holder whose int constructor discards its argument and calls the private one.
 */
package app.model3;

public final class MessageKindCompanion {
  public MessageKindCompanion(int i) {
    this();
  }

  private MessageKindCompanion() {}
}
