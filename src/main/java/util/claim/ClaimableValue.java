package util.claim;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pairs a value with a flag that starts false, so one caller can claim it atomically.
 */
public final class ClaimableValue<T> {

  public final T value;
  public final AtomicBoolean claimed;

  public ClaimableValue(T value) {
    this.value = value;
    this.claimed = new AtomicBoolean(false);
  }

  /**
   * The value for the first caller that claims it, and null for every later one.
   */
  public T getValue() {
    return claimed.compareAndSet(false, true) ? value : null;
  }
}
