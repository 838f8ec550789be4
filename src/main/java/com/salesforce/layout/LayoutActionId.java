/*
 * Holds an action-id string constant and a proxy that owns a native handle. The handle is released
 * at most once, through destroy() or on finalization.
 */
package com.salesforce.layout;

import java.util.concurrent.atomic.AtomicBoolean;

/** LayoutActionId and its associated constants. **/
public abstract class LayoutActionId {
  public static final String BODY_VIEW_MORE_ID = "body_view_more";

  /**
   * C++ proxy implementation.
   **/
  public static final class CppProxy extends LayoutActionId {
    private final long nativeRef;

    /**
     * This flag makes native release happen once even if destroy and finalize both run, or several
     * threads call destroy.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    private native void nativeDestroy(long nativeRef);

    @Override
    @SuppressWarnings("checkstyle:superfinalize")
    public void finalize() throws Throwable {
      destroy();
      super.finalize();
    }

    public void destroy() {
      // getAndSet returns the prior value atomically, so only the first caller reaches
      // nativeDestroy.
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }
  }
}
