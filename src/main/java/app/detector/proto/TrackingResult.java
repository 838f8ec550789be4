/*
 * Defines a message type with two zzeo fields, each paired in its table with DetectionResult, and
 * answers numbered requests through l like the other message types here.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TrackingResult extends T0_2 implements zzfn {
  private static final TrackingResult DEFAULT_INSTANCE;


  private zzeo labels_ = q1_2.d;
  /**
   * Field initializers run in declaration order, so this line reads labels_ after it is set; moved
   * above labels_, it would copy null. Both fields start as the same q1_2.d object.
   */
  private zzeo rawDetections_ = labels_;

  private TrackingResult() {}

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
                new Object[] {
                  "",
                  DetectionResult.class,
                  "",
                  DetectionResult.class,
                });
      case 3:
        return new TrackingResult();
      case 4:
        return new TrackingResultBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    TrackingResult defaultInstance = new TrackingResult();
    DEFAULT_INSTANCE = defaultInstance;
    T0_2.h(TrackingResult.class, defaultInstance);
  }
}
