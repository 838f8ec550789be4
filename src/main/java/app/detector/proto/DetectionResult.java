/*
 * Defines a message type that answers numbered requests through l and keeps one shared default
 * instance, built once in the static block and handed with its class to T0_2.h.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectionResult extends T0_2 implements zzfn {
  private static final DetectionResult DEFAULT_INSTANCE;

  private int resultCase_ = 0;
  private Object result_;
  private DetectionResult( ) {

  }

  @Override
  public final Object l(int p, T0_2 m) {
    // Dispatches on p minus one: p of 1 gives the byte 1, 3 the field table, 4 a new instance, 5 a
    // builder on the default, and 6 the default itself; p of 2 and any other value give null.
    switch (p - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return
            new r1_2(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  SimpleResult.class,
                  EmptyOptions.class,
                  TrackerOptions.class
                });
      case 3:
        return new DetectionResult();
      case 4:
        return new DetectionResultBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    DetectionResult defaultInstance = new DetectionResult();
    DEFAULT_INSTANCE = defaultInstance;
    T0_2.h(DetectionResult.class, defaultInstance);
  }
}
