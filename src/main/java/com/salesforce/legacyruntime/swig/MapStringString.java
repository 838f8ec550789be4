/*
 * Wraps a native String-to-String map by its address and an ownership flag, forwarding each
 * operation to InsightsRuntimeJNI with that address and this wrapper. delete() frees the native
 * map only when owned, then zeroes the address so later calls to it do nothing; finalize() calls
 * it as a fallback. Keys and values cross as Java Strings, so get() returns a plain String rather
 * than a wrapper tied to the map.
 */
package com.salesforce.legacyruntime.swig;

public class MapStringString {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MapStringString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_MapStringString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapStringString() {
    this(InsightsRuntimeJNI.new_MapStringString__SWIG_0(), true);
  }

  /**
   * Builds an owned native copy of other; a null other passes address zero.
   */
  public MapStringString(MapStringString other) {
    this(InsightsRuntimeJNI.new_MapStringString__SWIG_1(getCPtr(other), other), true);
  }

  public static long getCPtr(MapStringString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    InsightsRuntimeJNI.MapStringString_clear(swigCPtr, this);
  }

  public void del(String key) {
    InsightsRuntimeJNI.MapStringString_del(swigCPtr, this, key);
  }

  public boolean empty() {
    return InsightsRuntimeJNI.MapStringString_empty(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public String get(String key) {
    return InsightsRuntimeJNI.MapStringString_get(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return InsightsRuntimeJNI.MapStringString_has_key(swigCPtr, this, key);
  }

  public void set(String key, String val) {
    InsightsRuntimeJNI.MapStringString_set(swigCPtr, this, key, val);
  }

  public long size() {
    return InsightsRuntimeJNI.MapStringString_size(swigCPtr, this);
  }

}
