/*
 * Encodes an OptionsRecord through three field descriptors tagged 3, 4 and 5: languageOption,
 * isUsingLegacyApi and sdkVersion. The descriptors are built once in the static initializer and
 * shared by INSTANCE. Only the language option is read from the record; the other two descriptors
 * are given null on every call.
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

public final class ThreeFieldOptionsEncoder implements ObjectEncoder {
    public static final ThreeFieldOptionsEncoder INSTANCE = new ThreeFieldOptionsEncoder();
    public static final FieldDescriptor IS_USING_LEGACY_API_DESCRIPTOR;
    public static final FieldDescriptor LANGUAGE_OPTION_DESCRIPTOR;
    public static final FieldDescriptor SDK_VERSION_DESCRIPTOR;

    static {
        // Tags start at 3 here rather than 1; each descriptor's name and tag together identify its
        // field in the output.
        EncoderBuilder languageBuilder = new EncoderBuilder();
        languageBuilder.tag = 3;
        HashMap languageProperties = c_2.r(zzda.class, languageBuilder.build());
        LANGUAGE_OPTION_DESCRIPTOR = new FieldDescriptor("languageOption", p0_2.r(languageProperties));
        EncoderBuilder legacyApiBuilder = new EncoderBuilder();
        legacyApiBuilder.tag = 4;
        HashMap legacyApiProperties = c_2.r(zzda.class, legacyApiBuilder.build());
        IS_USING_LEGACY_API_DESCRIPTOR = new FieldDescriptor("isUsingLegacyApi", p0_2.r(legacyApiProperties));
        EncoderBuilder sdkVersionBuilder = new EncoderBuilder();
        sdkVersionBuilder.tag = 5;
        HashMap sdkVersionProperties = c_2.r(zzda.class, sdkVersionBuilder.build());
        SDK_VERSION_DESCRIPTOR = new FieldDescriptor("sdkVersion", p0_2.r(sdkVersionProperties));
    }

    private ThreeFieldOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object contextObject) throws IOException {
        // Any value that is not an OptionsRecord fails this cast with ClassCastException before
        // anything is written.
        OptionsRecord record = (OptionsRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        LanguageOption languageOption = record.languageOption;
        context.add(LANGUAGE_OPTION_DESCRIPTOR, languageOption);
        // Both remaining fields are added with null regardless of the record, so how they appear
        // depends only on the context's handling of null.
        context.add(IS_USING_LEGACY_API_DESCRIPTOR, null);
        context.add(SDK_VERSION_DESCRIPTOR, null);
    }
}
