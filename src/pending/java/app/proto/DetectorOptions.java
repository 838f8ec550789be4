/*
 * Class holding a level, a locale and a width; one DEFAULT_INSTANCE is created at class load,
 * handed to kc.d, and returned by both getDefaultInstance and h.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class DetectorOptions extends kc implements zbvy
{
  private static final DetectorOptions DEFAULT_INSTANCE;
  private int bitField0_;
  private int level_ = 2;
  private String locale_ = "";
  private int width_;

  private DetectorOptions()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    // The selector is shifted down by one: i=1 gives byte 1, i=3 a Nc_2 that includes
    // QuaternaryValueVerifier, i=4 a new instance, and i=2 or i=7 null.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", QuaternaryValueVerifier.INSTANCE, "", ""});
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

  static
  {
    DetectorOptions detectorOptions = new DetectorOptions();
    DEFAULT_INSTANCE = detectorOptions;
    kc.d(DetectorOptions.class, detectorOptions);
  }

  public static DetectorOptions getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
