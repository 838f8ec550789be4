/*
 * Class holding a zbut list of items and a tag string, with one DEFAULT_INSTANCE registered
 * through kc.d at class load; h supplies builders, new instances and a Nc_2 that references
 * IndexedText.class.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Mc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Nc_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ElementRecord extends kc implements zbvy
{
  private static final ElementRecord DEFAULT_INSTANCE;
  private int bitField0_;
  private zbut items_;
  private String tag_;

  private ElementRecord()
  {
    // The items list starts as the shared Mc_2.d value instead of a new list for each instance.
    Mc_2 abstractProtobufList = Mc_2.d;
    items_ = abstractProtobufList;
    tag_ = "";
  }

  @Override
  public final Object h(int i, kc message)
  {
    // Selector minus one picks the case: i=1 returns byte 1, i=5 an ElementRecordBuilder over the
    // default instance, and any unmatched i returns null.
    switch (i - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        return new Nc_2(DEFAULT_INSTANCE, "", new Object[]{"","", IndexedText.class, ""});
      case 3:
        return new ElementRecord();
      case 4:
        return new ElementRecordBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static
  {
    ElementRecord elementRecord = new ElementRecord();
    DEFAULT_INSTANCE = elementRecord;
    kc.d(ElementRecord.class, elementRecord);
  }

  public static ElementRecord getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
