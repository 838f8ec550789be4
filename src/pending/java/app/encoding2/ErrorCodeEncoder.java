/*
 * Encodes a ViewProperties object through a Firebase ObjectEncoderContext by writing its errorCode
 * under one field descriptor. The descriptor has tag 1 and the name "errorCode". It is built once
 * in the static initializer and reused by the shared INSTANCE on every call.
 */
package app.encoding2;

import androidx.compose.material3.p0_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzda;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import kotlin.collections.c_2;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        EncoderBuilder builder = new EncoderBuilder();
        builder.tag = 1;
        HashMap properties = c_2.r(zzda.class, builder.build());
        ERROR_CODE_DESCRIPTOR = new FieldDescriptor("errorCode", p0_2.r(properties));
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object contextObject) throws IOException {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        ViewProperties properties = (ViewProperties) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        ErrorCode errorCode = properties.errorCode;
        // A null errorCode is still handed to the context, which decides how to write it.
        context.add(ERROR_CODE_DESCRIPTOR, errorCode);
    }
}
