package app.event;

public enum EventType {
  MOUSE_EVENT(7),
  BASE_EVENT(10),
  EVENT_NOT_SET(0),
  ;

  /**
   * The number each constant maps to; forNumber maps it back.
   */
  public final int value;

  private EventType(int value) {
    this.value = value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static EventType valueOf(int value) {

    return forNumber(value);

  }

  /**
   * Returns null for any number other than 0, 7 or 10, so callers must check the result.
   */
  public static EventType forNumber(int value) {
    switch (value) {

      case 0: {

        return EVENT_NOT_SET;

      }
      case 7: {

        return MOUSE_EVENT;

      }
      case 10: {

        return BASE_EVENT;

      }
      default: {

        return null;

      }

    }

  }

  public final int getNumber() {

    return value;

  }

}
