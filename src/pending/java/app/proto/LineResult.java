/*
 * Class holding a count and two zbut lists, kinds and others. A single DEFAULT_INSTANCE is built
 * at class load and passed to kc.d. The h method answers selector requests with that instance, a
 * new LineResult, a Nc_2 naming w7_2.class, or a builder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class LineResult extends kc implements zbvy
{
  private static final LineResult DEFAULT_INSTANCE;
  private int bitField0_;
  private int count_;
  private zbut kinds_;
  private zbut others_;

  private LineResult()
  {
    // kinds_ and others_ both begin as the one shared Mc_2.d object, not as separate lists.
    Mc_2 abstractProtobufList = Mc_2.d;
    kinds_ = abstractProtobufList;
    others_ = abstractProtobufList;
  }

  @Override
  public final Object h(int i, kc message)
  {
    // i=5 reaches case 4, which returns a RecognizerOptionsBuilder over LineResult's default
    // instance.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", w7_2.class, "", ""});
      case 3:
        return new LineResult();
      case 4:
        return new RecognizerOptionsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    LineResult lineResult = new LineResult();
    DEFAULT_INSTANCE = lineResult;
    kc.d(LineResult.class, lineResult);
  }

  public static LineResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
