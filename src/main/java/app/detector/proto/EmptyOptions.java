/*
 * Defines a message type with no instance fields, whose l method follows the same request
 * numbering as DetectionResult but returns a table with a null object array.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyOptions extends T0_2 implements zzfn {
  private static final EmptyOptions DEFAULT_INSTANCE;

  private EmptyOptions() {
  }

  @Override
  public final Object l(int p, T0_2 m) {
    switch (p - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return
            new r1_2(
                DEFAULT_INSTANCE,
                "",
                null);
      case 3:
        return new EmptyOptions();
      case 4:
        return new EmptyOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // DEFAULT_INSTANCE must be assigned before l runs, since p values of 3, 5 and 6 read it; this
    // block does so when the class is first initialized.
    EmptyOptions defaultInstance = new EmptyOptions();
    DEFAULT_INSTANCE = defaultInstance;
    T0_2.h(EmptyOptions.class, defaultInstance);
  }
}
