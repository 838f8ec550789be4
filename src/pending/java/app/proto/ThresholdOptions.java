/*
 * Class holding a long timestamp and a float threshold, with one DEFAULT_INSTANCE built at class
 * load and passed to kc.d; h returns that instance, a new instance, a builder or a Nc_2.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ThresholdOptions extends kc implements zbvy
{
  private static final ThresholdOptions DEFAULT_INSTANCE;
  private int bitField0_;
  private long timestamp_;
  /**
   * Field initializers run in the private constructor, so the default instance holds 0.5f for
   * threshold_ and 0 for timestamp_.
   */
  private float threshold_ = 0.5f;

  private ThresholdOptions()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", ""});
      case 3:
        return new ThresholdOptions();
      case 4:
        return new ThresholdOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    ThresholdOptions thresholdOptions = new ThresholdOptions();
    DEFAULT_INSTANCE = thresholdOptions;
    kc.d(ThresholdOptions.class, thresholdOptions);
  }

  public static ThresholdOptions getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
