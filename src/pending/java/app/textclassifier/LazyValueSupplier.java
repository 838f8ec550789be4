/*
 * Supplies a value from a TextClassifierLibImpl, chosen by kind only when zza is called rather
 * than at construction. Kind 0 reads field q under the read lock of j; every other kind delegates
 * to the static TextClassifierLibImpl.b.
 */
package app.textclassifier;

import com.google.android.gms.internal.mlkit_entity_extraction.D0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.k0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.x0_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzafx;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LazyValueSupplier implements zzafx {
  // Selects which value this instance supplies.
  public final int kind;
  public final TextClassifierLibImpl supplier;

  public LazyValueSupplier(TextClassifierLibImpl supplier, int kind) {
    this.kind = kind;
    this.supplier = supplier;
  }

  @Override
  public final Object zza() {
    switch (this.kind) {
      case 0: {
        final TextClassifierLibImpl impl = this.supplier;
        final ReentrantReadWriteLock lock = impl.j;
        ((ReadWriteLock) lock).readLock().lock();
        try {
          D0_2 d0_2 = impl.q;
          // A null q maps to k0_2.a; otherwise q is wrapped in a new x0_2. The wrapper is built
          // before the finally unlocks, so q is read and wrapped while the lock is held.
          return d0_2 == null ? k0_2.a : new x0_2(d0_2);
        } finally {
          ((ReadWriteLock) lock).readLock().unlock();
        }
      }
      default: {
        return TextClassifierLibImpl.b(this.supplier);
      }
    }
  }
}
