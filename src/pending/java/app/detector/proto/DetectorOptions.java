/*
 * Defines a message type with twelve instance fields and preset starting values, plus static
 * setters that write a field and mark it in bitField0_. newBuilder goes through the shared default
 * instance, and l answers the same numbered requests as the other message types here.
 */
package app.detector.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorOptions extends T0_2 implements zzfn {
  private static final DetectorOptions DEFAULT_INSTANCE;
  /**
   * Each setter ORs in its own bit, so setNestedOptions followed by setJavascriptRuntime turns 0
   * into 0x20 and then 0x22; repeating a call leaves the bits unchanged.
   */
  private int bitField0_;
  private NestedOptions nestedOptions_;
  private Q1_2 extraOptions_;
  private String modelPath_ = "";
  private zzdf javascriptRuntime_ = zzdf.zzb;
  private int maxResults_ = 10;
  private float scoreThreshold_ = 0.5F;
  private float iouThreshold_ = 0.05F;
  private int classificationMode_ = 1;
  private int inputWidth_ = 320;
  private int inputHeight_ = 4;
  private int inputFormat_ = 2;

  private DetectorOptions() {}

  public static DetectorOptionsBuilder newBuilder() {
    // The cast succeeds only if T0_2.b returns a DetectorOptionsBuilder; otherwise a
    // ClassCastException is thrown here.
    return (DetectorOptionsBuilder) DEFAULT_INSTANCE.b();
  }

  public static void setNestedOptions(DetectorOptions options, NestedOptions nestedOptions) {
    options.nestedOptions_ = nestedOptions;
    // There is no null check here, so a null nestedOptions is stored and its bit is still set.
    options.bitField0_ |= 0x20;
  }

  public static void setJavascriptRuntime(DetectorOptions options, zzdf javascriptRuntime) {
    // Rejects a null value.
    javascriptRuntime.getClass();
    // Runs after the null check, so a rejected call leaves both bitField0_ and the runtime field
    // unchanged.
    options.bitField0_ |= 2;
    options.javascriptRuntime_ = javascriptRuntime;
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
                new Object[] {
                  "", "", "", "", "", "", "", "", "", "", "", "",
                });
      case 3:
        return new DetectorOptions();
      case 4:
        return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    DetectorOptions defaultInstance = new DetectorOptions();
    DEFAULT_INSTANCE = defaultInstance;
    T0_2.h(DetectorOptions.class, defaultInstance);
  }
}
