package app.encoding2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextEventEncoder9 implements ObjectEncoder {

  /**
   * Created before the static block below runs, since static initializers run in textual order.
   */
  public static final TextEventEncoder9 INSTANCE = new TextEventEncoder9();

  // Tag 1 is set up here; the result is not stored.
  static {
    EncoderBuilder first = new EncoderBuilder();
    first.tag = 1;
    kotlin.collections.c_2.C(kotlin.collections.c_2.r(zzda.class, first.build()));
  }

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private TextEventEncoder9() {}

  // Never encodes: a null value throws NullPointerException, any other value ClassCastException.
  @Override
  public final void encode(Object value, Object encoderContext) {
    if (value == null) {
      // This cast runs first, so a null value with a context of another type throws
      // ClassCastException.
      ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
      throw null;
    }
    throw new ClassCastException();
  }
}
