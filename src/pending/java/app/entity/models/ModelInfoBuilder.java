/*
 * Builds the model-info message for one language name by first looking the name up in
 * LanguageModel.BY_NAME. It then fills an outer h9_2 with the lowercase name, a Pb_2 holding the
 * number 2, and a T7_2 holding the size, SHA-1 hash and download URL. Each inner message is
 * finished before it is set on the outer one.
 */
package app.entity.models;

import common.Preconditions2;

import com.google.android.gms.internal.mlkit_entity_extraction.Ja_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Pb_2;
import com.google.android.gms.internal.mlkit_entity_extraction.T7_2;
import com.google.android.gms.internal.mlkit_entity_extraction.h9_2;

public final class ModelInfoBuilder {

    public static final h9_2 buildModelInfo(String str) {
        LanguageModel languageModel = (LanguageModel) LanguageModel.BY_NAME.get(str);
        // An unknown name fails here, before any builder is created.
        Preconditions2.checkNotNull(languageModel);
        String buildDownloadUrl = languageModel.buildDownloadUrl();
        Ja_2 builder = h9_2.m();
        // The same c check and g call come before every setter on each builder, so keep that
        // pairing when adding a field.
        if (builder.c) {
            builder.g();
            builder.c = false;
        }
        String str2 = languageModel.lowercaseName;
        h9_2.r((h9_2) builder.b, str2);
        Ja_2 builder2 = Pb_2.m();
        if (builder2.c) {
            builder2.g();
            builder2.c = false;
        }
        Pb_2.o((Pb_2) builder2.b, 2);
        if (builder.c) {
            builder.g();
            builder.c = false;
        }
        h9_2.t((h9_2) builder.b, (Pb_2) builder2.zzw());
        Ja_2 builder3 = T7_2.m();
        if (builder3.c) {
            builder3.g();
            builder3.c = false;
        }
        T7_2.o((T7_2) builder3.b);
        int sizeBytes = languageModel.sizeBytes;
        if (builder3.c) {
            builder3.g();
            builder3.c = false;
        }
        T7_2.q((T7_2) builder3.b, sizeBytes);
        String str3 = languageModel.sha1Hash;
        if (builder3.c) {
            builder3.g();
            builder3.c = false;
        }
        T7_2.r((T7_2) builder3.b, str3);
        if (builder3.c) {
            builder3.g();
            builder3.c = false;
        }
        T7_2.p((T7_2) builder3.b, buildDownloadUrl);
        // The T7_2 must be finished before it is passed to h9_2.u on the outer builder.
        T7_2 build = (T7_2) builder3.zzw();
        if (builder.c) {
            builder.g();
            builder.c = false;
        }
        h9_2.u((h9_2) builder.b, build);
        return (h9_2) builder.zzw();
    }
}
