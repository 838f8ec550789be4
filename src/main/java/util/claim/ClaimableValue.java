package util.claim;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pairs a value with a flag that starts false, so one caller can claim it atomically.
 */
public final class ClaimableValue {

  public final Object value;
  public final AtomicBoolean claimed;

  public ClaimableValue(Object value) {
    this.value = value;
    this.claimed = new AtomicBoolean(false);
  }
}
