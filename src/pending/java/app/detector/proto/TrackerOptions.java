package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TrackerOptions extends T0_2 implements zzfn {
  private static final TrackerOptions DEFAULT_INSTANCE;

  private int bitField0_;
  private zzdf mode_ = zzdf.zzb;
  private int maxCount_ = 1;
  private float confidence_ = 0.75F;
  private boolean enabled_ = true;
  private Q1_2 config_;

  private TrackerOptions() {}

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
                  "",
                  "",
                  "",
                  "",
                  "",
                });
      case 3:
        return new TrackerOptions();
      case 4:
        return new TrackerOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    TrackerOptions defaultInstance = new TrackerOptions();
    DEFAULT_INSTANCE = defaultInstance;
    T0_2.h(TrackerOptions.class, defaultInstance);
  }
}
