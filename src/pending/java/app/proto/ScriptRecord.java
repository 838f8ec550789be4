/*
 * Class holding an h3_2 box, a name, an order, a rank and an enabled flag. Its Nc_2 descriptor
 * includes BinaryValueCheck.INSTANCE, which accepts only 0 or 1. One DEFAULT_INSTANCE is built at
 * class load and registered with kc.d.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ScriptRecord extends kc implements zbvy
{
  private static final ScriptRecord DEFAULT_INSTANCE;
  private int bitField0_;
  private h3_2 box_;
  private String name_ = "";
  private int order_;
  private int rank_;
  private boolean enabled_;

  private ScriptRecord()
  {
  }

  @Override
  public final Object h(int i, kc message)
  {
    // i=1 yields byte 1, i=3 the Nc_2, i=4 a fresh ScriptRecord, i=5 a ScriptRecordBuilder and i=6
    // the default instance; every other selector returns null.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", "", "", "", "", BinaryValueCheck.INSTANCE});
      case 3:
        return new ScriptRecord();
      case 4:
        return new ScriptRecordBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    ScriptRecord scriptRecord = new ScriptRecord();
    DEFAULT_INSTANCE = scriptRecord;
    kc.d(ScriptRecord.class, scriptRecord);
  }

  public static ScriptRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
