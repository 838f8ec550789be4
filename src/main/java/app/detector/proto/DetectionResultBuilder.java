/*
 * Builder for DetectionResult; DetectionResult.l builds it from the default instance through the
 * public constructor, while the private constructor passes null to P0_2.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectionResultBuilder
    extends P0_2 implements zzfn {
  private DetectionResultBuilder() {
    super(null);
  }
  public DetectionResultBuilder(T0_2 arg0) {
    super(arg0);
  }

}
