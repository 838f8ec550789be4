/*
 * Holds a language code string compared by value, plus a static H1_2 built once from fifteen named
 * entries added through j1_2.
 */
package app.entity.model;

import com.google.android.gms.internal.mlkit_entity_extraction.H1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.j1_2;

import java.util.Arrays;

/** Supported Languages. */
public final class LanguageCode {

  public static final H1_2 SUPPORTED_LANGUAGES;

  public final String code;

  static {
    j1_2 builder = new j1_2();
    builder.c("arabic", "");
    builder.c("german", "");
    builder.c("english", "");
    builder.c("spanish", "");
    builder.c("french", "");
    builder.c("italian", "");
    builder.c("japanese", "");
    builder.c("korean", "");
    builder.c("dutch", "");
    builder.c("polish", "");
    builder.c("portuguese", "");
    builder.c("russian", "");
    builder.c("thai", "");
    builder.c("turkish", "");
    builder.c("chinese", "");
    // An empty builder maps to the shared H1_2.i rather than a new object; otherwise builder.a is
    // wrapped with its count.
    int size = builder.b;
    SUPPORTED_LANGUAGES = size == 0 ? H1_2.i : new H1_2(builder.a, size);
  }

  public LanguageCode(String code) {
    this.code = code;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality rests on code alone, compared in a null-safe way.
    if (this != o) {
      if (o instanceof LanguageCode) {
        String otherCode = ((LanguageCode) o).code;
        if (java.util.Objects.equals(this.code, otherCode) && java.util.Objects.equals(null, null)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes {code, null}, which gives 961 plus 31 times the code's hash, or 961 for a null code;
    // this depends on code alone, matching equals.
    return Arrays.hashCode(new Object[]{code, null});
  }
}
