/*
 * Wraps a native query statement object that is reached only through a raw address held in
 * swigCPtr. Each property getter, setter and operation forwards that address, plus this wrapper,
 * to a static method in InsightsRuntimeJNI. Whether the native object is freed depends on
 * swigCMemOwn: delete, also run from finalize, frees it only for an owning wrapper, and it always
 * zeroes the address afterward. Getters that return wrapped objects differ in ownership: the
 * bindings map and native service come back as non-owning views, while the three JSON getters
 * return owning wrappers.
 */
package com.salesforce.legacyruntime.swig;

public class QueryStatement {
  /**
   * When true, delete must free the native object. It is cleared before the free so that a
   * repeated delete cannot release the same memory twice.
   */
  public transient boolean swigCMemOwn;
  /**
   * Native address, where 0L means no object, either because none was given or because delete has
   * already run. Being transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing address without checking it. Passing cMemoryOwn as true makes this wrapper
   * responsible for freeing it.
   */
  public QueryStatement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both read a nonzero address and
   * free it twice. A non-owning wrapper is only detached here, never freed.
   */
  public synchronized void delete() {
    long ptr = swigCPtr;
    if(ptr != 0L) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_QueryStatement(ptr);
      }

      // After zeroing, later delete calls do nothing, and any accessor called afterward passes 0L
      // to the native side.
      swigCPtr = 0L;
    }
  }

  public SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t getBindings() {
    // A 0L result becomes null. Otherwise the wrapper is built with ownership false, so deleting
    // it leaves the map untouched.
    long cPtr = InsightsRuntimeJNI.QueryStatement_bindings_get(swigCPtr, this);
    return cPtr == 0L?null:new SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t(cPtr, false);
  }

  public RuntimeNativeService getNativeService() {
    // Non-owning like getBindings, so the returned service's delete will not free the native
    // service.
    long cPtr = InsightsRuntimeJNI.QueryStatement_nativeService_get(swigCPtr, this);
    return cPtr == 0L?null:new RuntimeNativeService(cPtr, false);
  }

  /**
   * Lets native calls accept a possibly null wrapper by mapping null to 0L, as buildQueryString
   * and setNativeService do with their service argument.
   */
  public static long getCPtr(QueryStatement obj) {
    return obj == null?0L:obj.swigCPtr;
  }

  public String buildQueryString(RuntimeNativeService service, String builtQueryString) {
    // The service goes across as both its address and its wrapper, so a null service sends 0L and
    // null.
    return InsightsRuntimeJNI.QueryStatement_buildQueryString(swigCPtr, this, RuntimeNativeService.getCPtr(service), service, builtQueryString);
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getClassName() {
    return InsightsRuntimeJNI.QueryStatement_className_get(swigCPtr, this);
  }

  public String getDisplayString() {
    return InsightsRuntimeJNI.QueryStatement_displayString_get(swigCPtr, this);
  }

  public String getEdgemartIdentifier() {
    return InsightsRuntimeJNI.QueryStatement_edgemartIdentifier_get(swigCPtr, this);
  }

  public boolean getEnabled() {
    return InsightsRuntimeJNI.QueryStatement_enabled_get(swigCPtr, this);
  }

  public String getInputQueryBagName() {
    return InsightsRuntimeJNI.QueryStatement_inputQueryBagName_get(swigCPtr, this);
  }

  public boolean getIsValid() {
    return InsightsRuntimeJNI.QueryStatement_isValid_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getLastBuildQueryJson() {
    // Unlike getBindings, the wrapper is built with ownership true, so it frees the native JSON
    // value it holds when it is deleted.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryStatement_lastBuildQueryJson_get(swigCPtr, this), true);
  }

  public String getLastBuiltQueryString() {
    return InsightsRuntimeJNI.QueryStatement_lastBuiltQueryString_get(swigCPtr, this);
  }

  public String getOutputQueryBagName() {
    return InsightsRuntimeJNI.QueryStatement_outputQueryBagName_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getResolvedRootJson() {
    // Owning wrapper, as with getLastBuildQueryJson.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryStatement_resolvedRootJson_get(swigCPtr, this), true);
  }

  public String getResolvedRootJsonAsString() {
    return InsightsRuntimeJNI.QueryStatement_getResolvedRootJsonAsString(swigCPtr, this);
  }

  public boolean getSelectionBindingResolutionRequired() {
    return InsightsRuntimeJNI.QueryStatement_selectionBindingResolutionRequired_get(swigCPtr, this);
  }

  public boolean getSelectionForceValueRequired() {
    return InsightsRuntimeJNI.QueryStatement_selectionForceValueRequired_get(swigCPtr, this);
  }

  public SWIGTYPE_p_json11__Json getStatementRootJson() {
    // Owning wrapper, as with getLastBuildQueryJson.
    return new SWIGTYPE_p_json11__Json(InsightsRuntimeJNI.QueryStatement_statementRootJson_get(swigCPtr, this), true);
  }

  public String getUserDefinedColumnName() {
    return InsightsRuntimeJNI.QueryStatement_userDefinedColumnName_get(swigCPtr, this);
  }

  public void initWithRootJson(SWIGTYPE_p_json11__Json rootObj) {
    // Only the address of rootObj is passed here, with no Java reference to it alongside, unlike
    // setNativeService.
    InsightsRuntimeJNI.QueryStatement_initWithRootJson(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(rootObj));
  }

  public void populateStatementFieldsWithResolvedRootJson() {
    InsightsRuntimeJNI.QueryStatement_populateStatementFieldsWithResolvedRootJson(swigCPtr, this);
  }

  public String primaryFieldName() {
    return InsightsRuntimeJNI.QueryStatement_primaryFieldName(swigCPtr, this);
  }

  public void resetState() {
    InsightsRuntimeJNI.QueryStatement_resetState(swigCPtr, this);
  }

  public void setBindings(SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t value) {
    // Passes only the map's address, unlike setNativeService, which also passes the wrapper.
    InsightsRuntimeJNI.QueryStatement_bindings_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_insights__runtime__RuntimeBinding_t.getCPtr(value));
  }

  public void setClassName(String value) {
    InsightsRuntimeJNI.QueryStatement_className_set(swigCPtr, this, value);
  }

  public void setDisplayString(String value) {
    InsightsRuntimeJNI.QueryStatement_displayString_set(swigCPtr, this, value);
  }

  public void setEdgemartIdentifier(String value) {
    InsightsRuntimeJNI.QueryStatement_edgemartIdentifier_set(swigCPtr, this, value);
  }

  public void setEnabled(boolean value) {
    InsightsRuntimeJNI.QueryStatement_enabled_set(swigCPtr, this, value);
  }

  public void setInputQueryBagName(String value) {
    InsightsRuntimeJNI.QueryStatement_inputQueryBagName_set(swigCPtr, this, value);
  }

  public void setIsValid(boolean value) {
    InsightsRuntimeJNI.QueryStatement_isValid_set(swigCPtr, this, value);
  }

  public void setLastBuildQueryJson(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryStatement_lastBuildQueryJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setLastBuiltQueryString(String value) {
    InsightsRuntimeJNI.QueryStatement_lastBuiltQueryString_set(swigCPtr, this, value);
  }

  public void setNativeService(RuntimeNativeService value) {
    // Passes the service's address from RuntimeNativeService.getCPtr together with the wrapper
    // itself. As with buildQueryString, a null service sends 0L.
    InsightsRuntimeJNI.QueryStatement_nativeService_set(swigCPtr, this, RuntimeNativeService.getCPtr(value), value);
  }

  public void setOutputQueryBagName(String value) {
    InsightsRuntimeJNI.QueryStatement_outputQueryBagName_set(swigCPtr, this, value);
  }

  public void setResolvedRootJson(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryStatement_resolvedRootJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setSelectionBindingResolutionRequired(boolean value) {
    InsightsRuntimeJNI.QueryStatement_selectionBindingResolutionRequired_set(swigCPtr, this, value);
  }

  public void setSelectionForceValueRequired(boolean value) {
    InsightsRuntimeJNI.QueryStatement_selectionForceValueRequired_set(swigCPtr, this, value);
  }

  public void setStatementRootJson(SWIGTYPE_p_json11__Json value) {
    InsightsRuntimeJNI.QueryStatement_statementRootJson_set(swigCPtr, this, SWIGTYPE_p_json11__Json.getCPtr(value));
  }

  public void setUserDefinedColumnName(String value) {
    InsightsRuntimeJNI.QueryStatement_userDefinedColumnName_set(swigCPtr, this, value);
  }
}
