/*
 * Wraps a native String-to-RuntimeBinding map by its address and an ownership flag, and forwards
 * each operation to InsightsRuntimeJNI with that address and this wrapper. get() wraps the
 * returned pointer with ownership false, so deleting that RuntimeBinding never frees the map's
 * entry.
 */
package com.salesforce.legacyruntime.swig;

public class MapStringRuntimeBinding {
  private transient long swigCPtr;
  /**
   * Public and writable, so outside code can change whether delete() frees the native map.
   */
  public transient boolean swigCMemOwn;

  public MapStringRuntimeBinding(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Ownership is cleared before the native free and the address zeroed after, so repeat calls,
   * including one from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_MapStringRuntimeBinding(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapStringRuntimeBinding() {
    this(InsightsRuntimeJNI.new_MapStringRuntimeBinding__SWIG_0(), true);
  }

  /**
   * Copies other into a new native map owned by this wrapper; getCPtr yields zero for a null
   * other.
   */
  public MapStringRuntimeBinding(MapStringRuntimeBinding other) {
    this(InsightsRuntimeJNI.new_MapStringRuntimeBinding__SWIG_1(getCPtr(other), other), true);
  }

  public static long getCPtr(MapStringRuntimeBinding obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    InsightsRuntimeJNI.MapStringRuntimeBinding_clear(swigCPtr, this);
  }

  public void del(String key) {
    InsightsRuntimeJNI.MapStringRuntimeBinding_del(swigCPtr, this, key);
  }

  public boolean empty() {
    return InsightsRuntimeJNI.MapStringRuntimeBinding_empty(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public RuntimeBinding get(String key) {
    return new RuntimeBinding(InsightsRuntimeJNI.MapStringRuntimeBinding_get(swigCPtr, this, key), false);
  }

  public boolean has_key(String key) {
    return InsightsRuntimeJNI.MapStringRuntimeBinding_has_key(swigCPtr, this, key);
  }

  public void set(String key, RuntimeBinding val) {
    InsightsRuntimeJNI.MapStringRuntimeBinding_set(swigCPtr, this, key, RuntimeBinding.getCPtr(val), val);
  }

  public long size() {
    return InsightsRuntimeJNI.MapStringRuntimeBinding_size(swigCPtr, this);
  }

}
