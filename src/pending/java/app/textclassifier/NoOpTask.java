/*
 * Provides one shared, stateless task that casts its argument to LoadResult and returns null,
 * dropping that result.
 */
package app.textclassifier;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaes;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

public final class NoOpTask implements zzaes {
  public static final NoOpTask instance;

  static {
    instance = new NoOpTask();
  }

  private NoOpTask() {
  }

  @Override
  public final Object zza(final Object param) {
    // A non-LoadResult argument fails here with ClassCastException; null passes the cast.
    final LoadResult loadResult = (LoadResult) param;
    boolean verbose = TextClassifierLibImpl.y;
    return null;
  }
}
