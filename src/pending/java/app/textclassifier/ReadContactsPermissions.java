/*
 * Holds one readContacts int as an immutable Permissions2 value, with equality, hashing and text
 * form all based on that int.
 */
package app.textclassifier;

public final class ReadContactsPermissions extends Permissions2 {
  public final int readContacts;

  public ReadContactsPermissions(final int readContacts) {
    this.readContacts = readContacts;
  }

  @Override
  public final int getReadContacts() {
    return this.readContacts;
  }

  @Override
  public final boolean equals(final Object o) {
    boolean b = true;
    if (o != this) {
      // Equality accepts any Permissions2 whose getReadContacts matches, not only this class.
      if (o instanceof Permissions2) {
        final Permissions2 permissions2 = (Permissions2)o;
        if (this.readContacts == permissions2.getReadContacts()) {
          return b;
        }
      }
      b = false;
      return b;
    }
    return b;
  }

  @Override
  public final int hashCode() {
    // E.g. readContacts 1 gives 1 ^ 0xF4243 = 0xF4242.
    return this.readContacts ^ 0xF4243;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder(37);
    sb.append("Permissions{readContacts=");
    sb.append(this.readContacts);
    sb.append("}");
    return sb.toString();
  }
}
