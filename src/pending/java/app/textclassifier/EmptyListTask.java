/*
 * Provides one shared, stateless task whose zza accepts a List, ignores its contents and returns
 * LoadResult.SUCCESS on every call.
 */
package app.textclassifier;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaes;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.List;

public final class EmptyListTask implements zzaes {
  public static final EmptyListTask instance;

  static {
    instance = new EmptyListTask();
  }

  /**
   * Private, so every caller shares instance.
   */
  private EmptyListTask() {
  }

  @Override
  public final Object zza(final Object param) {
    final List list = (List) param;
    boolean verbose = TextClassifierLibImpl.y;
    return LoadResult.SUCCESS;
  }
}
