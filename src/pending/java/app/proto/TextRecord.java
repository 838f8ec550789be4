/*
 * Class holding a text string and a boolean flag, with one DEFAULT_INSTANCE created at class load
 * and registered with kc.d.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextRecord extends kc implements zbvy
{
  private static final TextRecord DEFAULT_INSTANCE;
  private int bitField0_;
  private String text_ = "";
  private boolean flag_;

  private TextRecord()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    // Selector minus one picks the case: i=1 gives byte 1, i=3 a Nc_2 over the default, i=4 a new
    // TextRecord, i=5 a LanmeRaScaffold over the default and i=6 the default; all other selectors
    // return null.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", ""});
      case 3:
        return new TextRecord();
      case 4:
        return new LanmeRaScaffold(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    TextRecord textRecord = new TextRecord();
    DEFAULT_INSTANCE = textRecord;
    kc.d(TextRecord.class, textRecord);
  }

  public static TextRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
