/*
 * Class holding a mode, a w7_2 metadata field and a value_ slot typed as Object, with a Nc_2
 * descriptor that names H4_2 and Z2_2 as classes. DEFAULT_INSTANCE is created and handed to kc.d
 * during class initialization.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.H4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Z2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class OcrResult extends kc implements zbvy
{
  private static final OcrResult DEFAULT_INSTANCE;
  private int bitField0_;
  private int mode_ = 0;
  private w7_2 metadata_;
  private Object value_;

  private OcrResult()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    // Case numbers are the selector minus one: i=3 builds the Nc_2, i=4 a new OcrResult, i=5 an
    // OcrResultBuilder, and i=6 the shared default.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", "", "", H4_2.class, Z2_2.class});
      case 3:
        return new OcrResult();
      case 4:
        return new OcrResultBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    // DEFAULT_INSTANCE is assigned before kc.d runs, so getDefaultInstance returns this object
    // once initialization finishes.
    OcrResult ocrResult = new OcrResult();
    DEFAULT_INSTANCE = ocrResult;
    kc.d(OcrResult.class, ocrResult);
  }

  public static OcrResult getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
