/*
 * Catalogues the downloadable language models, each with a name, a size in bytes and a SHA-1 hash.
 * The static initializer feeds every constant into a builder, keyed by its name, to produce
 * BY_NAME. ModelInfoBuilder uses that map to turn a name string back into a constant.
 * buildDownloadUrl joins fixed path parts with the language's entry from
 * LanguageCode.SUPPORTED_LANGUAGES.
 */
package app.entity.models;

import common.Preconditions2;

import com.google.android.gms.internal.mlkit_entity_extraction.w1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.x1_2;

import java.util.Locale;

import app.entity.model.LanguageCode;

public enum LanguageModel {
    ARABIC("arabic", 707744, "a35786fd3b83b85a8754211a20a73835c75a4808"),
    GERMAN("german", 719616, "ce79e63e7a85f8ba6a8f649cad02800614db1f65"),
    ENGLISH("english", 603008, "c81e2f6cb0f2f9f1d413d3107121d9bf5c8ca510"),
    SPANISH("spanish", 719600, "b84edcd07a8f96a7d22a270954afb4174a673f91"),
    FRENCH("french", 719632, "d320b88fcc6caa1200f9206b1f9025b4240b2454"),
    ITALIAN("italian", 719648, "1e86608b6572b72987a78e5f87ef1bec6267bfa3"),
    JAPANESE("japanese", 567616, "9df121fc4517bc3413bda8276cbcc45d4d16c440"),
    KOREAN("korean", 614400, "2eb0189202959ada4bc656d4488893910f6091fc"),
    DUTCH("dutch", 715584, "797e53b98bf53f217db5f2ea748fa5e2e91d8a27"),
    POLISH("polish", 715584, "aee299ad650bb4cc77c4dccea003026a3e904c24"),
    PORTUGUESE("portuguese", 715584, "745ffa7c1085b29cc966a7b62eaa34505c5df24f"),
    RUSSIAN("russian", 715744, "a43ec22a6d13b28462df127f1ca9114a96b80423"),
    THAI("thai", 648960, "5967a422b60471ff84dc68befd7a2395d92ad0b5"),
    TURKISH("turkish", 715584, "0c69b84805ec3512a5fe965384b190071b1b6cc5"),
    CHINESE("chinese", 649248, "e72c6028374c02780408bf8fe7efdd4fde80b62b");

    /**
     * Looks up a constant from its name string, such as "german", and is filled once when the
     * class loads.
     */
    public static final x1_2 BY_NAME;
    public final String name;
    public final String lowercaseName;
    public final int sizeBytes;
    public final String sha1Hash;

    static {
        w1_2 mapBuilder = new w1_2();
        for (LanguageModel languageModel : values()) {
            mapBuilder.a(languageModel.name, languageModel);
        }
        BY_NAME = mapBuilder.b();
    }

    /**
     * name and lowercaseName both get the same string, so each constant must already pass
     * lowercase text.
     */
    private LanguageModel(String str, int i, String str2) {
        this.name = str;
        this.lowercaseName = str;
        this.sizeBytes = i;
        this.sha1Hash = str2;
    }

    public final int getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getLowercaseName() {
        return this.lowercaseName;
    }

    public final String getSha1Hash() {
        return this.sha1Hash;
    }

    /**
     * Locale.ROOT keeps the version digits in ASCII whatever the device locale is. checkNotNull
     * makes this throw for a name missing from SUPPORTED_LANGUAGES, instead of formatting "null"
     * into the path.
     */
    public final String buildDownloadUrl() {
        return String.format(Locale.ROOT, "https://www.gstatic.com/android/text_classifier/%s/v%d/%s.fb", new Object[]{"r", Integer.valueOf(804), Preconditions2.checkNotNull((String) LanguageCode.SUPPORTED_LANGUAGES.get(this.name))});
    }
}
