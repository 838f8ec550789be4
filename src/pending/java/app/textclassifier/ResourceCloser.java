/*
 * Releases one resource on close, with kind deciding how target is treated: kinds 0 and 2 call e()
 * or d() on a TextClassifierLibImpl, kind 1 closes its LangId model, and any other kind cancels
 * target as an OkHttp Call. A target of the wrong type fails with ClassCastException only at close
 * time.
 */
package app.textclassifier;

import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.io.Closeable;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Call;

public final class ResourceCloser implements Closeable {
  // Selects what kind of resource the target is and how it is released.
  public final int kind;
  public final Object target;

  public ResourceCloser(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void close() {
    final Object b = this.target;
    switch (this.kind) {
      case 0: {
        boolean verbose = TextClassifierLibImpl.y;
        ((TextClassifierLibImpl)b).e();
        return;
      }
      case 2: {
        boolean verbose = TextClassifierLibImpl.y;
        ((TextClassifierLibImpl)b).d();
        return;
      }
      // The default label sits before case 1, but switch matching does not depend on label order,
      // so kind 1 still reaches its own branch.
      default: {
        ((Call)b).cancel();
        return;
      }
      case 1: {
        final TextClassifierLibImpl textClassifierLibImpl = (TextClassifierLibImpl)b;
        final ReentrantReadWriteLock lock = textClassifierLibImpl.j;
        ((ReadWriteLock) lock).writeLock().lock();
        // p is closed and p and q are cleared together under the write lock of j; when p is
        // already null, nothing changes.
        try {
          LangIdModel p2 = textClassifierLibImpl.p;
          if (p2 != null) {
            p2.close();
            textClassifierLibImpl.p = null;
            textClassifierLibImpl.q = null;
          }
          return;
        }
        finally {
          ((ReadWriteLock) lock).writeLock().unlock();
        }
      }
    }
  }
}
