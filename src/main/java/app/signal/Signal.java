package app.signal;

/**
 * The one value an event stream emits when only the fact of the event matters, not any data.
 */
public enum Signal {
   INSTANCE
}
