/*
 * Builds an n8.b_2 from parts fetched through k8.g_2, then calls incrementAndGet on b of the
 * n8.j_2 reached through client.a, so each create call raises that count by one.
 */
package app.entity.model;

import com.google.android.gms.internal.mlkit_entity_extraction.e9_2;

import java.util.concurrent.Executor;

public class EntityExtractorFactory {

  /** Creates an extractor client for the given language. */
  public static n8.b_2 create(LanguageCode languageCode) {
    n8.a_2 component = (n8.a_2) k8.g_2.c().a(n8.a_2.class);
    n8.j_2 extractor = (n8.j_2) component.a.b(languageCode);
    Executor executor = (Executor) component.c.a.get();
    e9_2 b = component.b;
    n8.b_2 client = new n8.b_2(extractor, b, executor);
    ((n8.j_2) client.a.get()).b.incrementAndGet();
    return client;
  }

  /**
   * The private constructor stops instances, so create is reached only statically.
   */
  private EntityExtractorFactory() {}
}
