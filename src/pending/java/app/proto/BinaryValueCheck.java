/*
 * Accepts only the integers 0 and 1 through zba, and is shared as one stateless INSTANCE because
 * its constructor is private.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class BinaryValueCheck implements zbuo
{

  public static final BinaryValueCheck INSTANCE = new BinaryValueCheck();

  private BinaryValueCheck()
  {
  }

  @Override
  public final boolean zba(int i)
  {
    return i == 0 || i == 1;
  }
}
