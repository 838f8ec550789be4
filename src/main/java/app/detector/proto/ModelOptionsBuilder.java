/*
 * Builder extending P0_2; its public constructor passes the given T0_2 instance on to P0_2, and
 * its private constructor passes null.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ModelOptionsBuilder
    extends P0_2 implements zzfn {
  private ModelOptionsBuilder() {
    super(null);
  }
  public ModelOptionsBuilder(T0_2 arg0) {
    super(arg0);
  }

}
