/*
 * Class holding an h3_2 box, a name, a rank and a limit. One DEFAULT_INSTANCE is created during
 * class initialization and passed to kc.d, and an h method dispatches on a selector.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextSpanRecord extends kc implements zbvy
{
  private static final TextSpanRecord DEFAULT_INSTANCE;
  private int bitField0_;
  private h3_2 box_;
  private String name_ = "";
  private int rank_;
  /**
   * Every instance, the shared default included, is built by the private constructor, so limit_
   * begins at 93 unless it is changed later.
   */
  private int limit_ = 93;

  private TextSpanRecord()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    // i=5 maps to case 4 and returns a TextSpanRecordBuilder; i=2 maps to 1 and returns null.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", "", "", ""});
      case 3:
        return new TextSpanRecord();
      case 4:
        return new TextSpanRecordBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    TextSpanRecord textSpanRecord = new TextSpanRecord();
    DEFAULT_INSTANCE = textSpanRecord;
    kc.d(TextSpanRecord.class, textSpanRecord);
  }

  public static TextSpanRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
