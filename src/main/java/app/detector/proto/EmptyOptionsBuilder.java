/*
 * Builder for EmptyOptions; EmptyOptions.l builds it from the default instance through the public
 * constructor, and the private constructor passes null to P0_2.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EmptyOptionsBuilder
    extends P0_2 implements zzfn {
  private EmptyOptionsBuilder() {
    super(null);
  }
  public EmptyOptionsBuilder(T0_2 arg0) {
    super(arg0);
  }
}
