/*
 * Java handle for a native date-filter record holding a timestamp, scale, offset, relative-date
 * flag and display string. Every accessor passes the stored pointer and this object to
 * InsightsRuntimeJNI. The no-argument constructor creates a native object and owns it; the
 * two-argument one wraps an existing pointer with the given ownership.
 */
package com.salesforce.legacyruntime.swig;

public class FilterDateComponent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FilterDateComponent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FilterDateComponent obj) {
    // A null handle maps to pointer 0, the same value delete() leaves behind.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed even when not owned,
   * so repeat calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_FilterDateComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTimestamp(double value) {
    InsightsRuntimeJNI.FilterDateComponent_timestamp_set(swigCPtr, this, value);
  }

  public double getTimestamp() {
    return InsightsRuntimeJNI.FilterDateComponent_timestamp_get(swigCPtr, this);
  }

  public void setScale(String value) {
    InsightsRuntimeJNI.FilterDateComponent_scale_set(swigCPtr, this, value);
  }

  public String getScale() {
    return InsightsRuntimeJNI.FilterDateComponent_scale_get(swigCPtr, this);
  }

  public void setOffset(double value) {
    InsightsRuntimeJNI.FilterDateComponent_offset_set(swigCPtr, this, value);
  }

  public double getOffset() {
    return InsightsRuntimeJNI.FilterDateComponent_offset_get(swigCPtr, this);
  }

  public void setRelativeDate(boolean value) {
    InsightsRuntimeJNI.FilterDateComponent_relativeDate_set(swigCPtr, this, value);
  }

  public boolean getRelativeDate() {
    return InsightsRuntimeJNI.FilterDateComponent_relativeDate_get(swigCPtr, this);
  }

  public void setDisplayString(String value) {
    InsightsRuntimeJNI.FilterDateComponent_displayString_set(swigCPtr, this, value);
  }

  public String getDisplayString() {
    return InsightsRuntimeJNI.FilterDateComponent_displayString_get(swigCPtr, this);
  }

  public FilterDateComponent() {
    this(InsightsRuntimeJNI.new_FilterDateComponent(), true);
  }

}
