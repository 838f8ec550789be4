/*
 * Holds two native boolean flags, queryChanged and queryInvalidated, reached through a native
 * address; each getter and setter reads or writes one flag through InsightsRuntimeJNI. The
 * no-argument constructor allocates a new native object owned by this wrapper, and delete() frees
 * it only while owned, then zeroes the address; finalize() calls delete() as a fallback.
 */
package com.salesforce.legacyruntime.swig;

public class QueryChangeState {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QueryChangeState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryChangeState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public QueryChangeState() {
    this(InsightsRuntimeJNI.new_QueryChangeState(), true);
  }

  public static long getCPtr(QueryChangeState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getQueryChanged() {
    return InsightsRuntimeJNI.QueryChangeState_queryChanged_get(swigCPtr, this);
  }

  public boolean getQueryInvalidated() {
    return InsightsRuntimeJNI.QueryChangeState_queryInvalidated_get(swigCPtr, this);
  }

  public void setQueryChanged(boolean queryChanged) {
    InsightsRuntimeJNI.QueryChangeState_queryChanged_set(swigCPtr, this, queryChanged);
  }

  public void setQueryInvalidated(boolean queryInvalidated) {
    InsightsRuntimeJNI.QueryChangeState_queryInvalidated_set(swigCPtr, this, queryInvalidated);
  }

}
