/*
 * Wraps a native runtime object held as a long pointer and forwards each method to a static
 * InsightsRuntimeJNI call, passing that pointer together with this wrapper. swigCMemOwn records
 * whether this wrapper must free the native object: delete frees it only when the flag is set,
 * then zeroes the pointer, and finalize calls delete. Enum arguments cross as their int swigValue,
 * and fieldType maps the returned int back through swigToEnum. Wrappers from getSharedServices
 * never own their pointer, so discarding them leaves the shared native object alive.
 */
package com.salesforce.legacyruntime.swig;

public class RuntimeNativeService {

  /**
   * Native address that every forwarding call passes first; delete sets it to 0.
   */
  private transient long swigCPtr;

  /**
   * When true, delete frees the native object; it is cleared before the native delete call, so the
   * object is freed at most once per wrapper.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer without allocating anything; cMemoryOwn decides whether delete will
   * free it, and getSharedServices passes false.
   */
  public RuntimeNativeService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Takes no argument and maps to the _SWIG_0 native entry; the int overload further down maps to
   * _SWIG_1.
   */
  public int defaultQueryLimit() {
    return InsightsRuntimeJNI
        .RuntimeNativeService_defaultQueryLimit__SWIG_0(swigCPtr, this);
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both reach the native delete; the
   * pointer is zeroed even when not owned, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        InsightsRuntimeJNI.delete_RuntimeNativeService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String formattedDimensionFilterString(String dimensionFieldName,
      QueryFilterOperatorType queryFilterOperatorType,
      String fieldValues,
      boolean shouldAddQuotesEachValue) {
    // The operator crosses as its int swigValue, so a null queryFilterOperatorType throws
    // NullPointerException before the native call is made.
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedDimensionFilterString__SWIG_0(
            swigCPtr,
            this,
            dimensionFieldName,
            queryFilterOperatorType.swigValue(),
            fieldValues,
            shouldAddQuotesEachValue);
  }

  public String formattedMeasureFilterString(String measureFieldName,
      QueryFilterOperatorType queryFilterOperatorType,
      String filterFromValue,
      String filterToValue,
      boolean shouldAddAggrgation) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedMeasureFilterString__SWIG_0(
            swigCPtr,
            this,
            measureFieldName,
            queryFilterOperatorType.swigValue(),
            filterFromValue,
            filterToValue,
            shouldAddAggrgation);
  }

  /**
   * Clearing ownership first makes the following delete only zero the pointer, leaving the native
   * object unfreed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates the Java flag and tells the native side through change_ownership, so later delete or
    // finalize calls free nothing.
    swigCMemOwn = false;
    InsightsRuntimeJNI.RuntimeNativeService_change_ownership(
        this,
        swigCPtr,
        false);
  }

  public void swigTakeOwnership() {
    // Sets the flag before notifying the native side, so from here on delete and finalize free the
    // native object.
    swigCMemOwn = true;
    InsightsRuntimeJNI.RuntimeNativeService_change_ownership(
        this,
        swigCPtr,
        true);
  }

  public int defaultQueryLimit(int defaultQueryLimit) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_defaultQueryLimit__SWIG_1(
            swigCPtr,
            this,
            defaultQueryLimit);
  }

  /**
   * Three-argument form without shouldAddQuotesEachValue, forwarded to the separate _SWIG_1 native
   * entry rather than to the four-argument overload.
   */
  public String formattedDimensionFilterString(String dimensionFieldName,
      QueryFilterOperatorType queryFilterOperatorType,
      String fieldValues) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedDimensionFilterString__SWIG_1(
            swigCPtr,
            this,
            dimensionFieldName,
            queryFilterOperatorType.swigValue(),
            fieldValues);
  }

  /**
   * Four-argument form without shouldAddAggrgation, forwarded to its own _SWIG_1 native entry.
   */
  public String formattedMeasureFilterString(String measureFieldName,
      QueryFilterOperatorType queryFilterOperatorType,
      String filterFromValue,
      String filterToValue) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedMeasureFilterString__SWIG_1(
            swigCPtr,
            this,
            measureFieldName,
            queryFilterOperatorType.swigValue(),
            filterFromValue,
            filterToValue);
  }

  public RuntimeNativeService() {
    // Allocates a new native object that this wrapper owns; the delegating constructor must run
    // first so that swigCPtr and swigCMemOwn are set before director_connect receives them.
    this(InsightsRuntimeJNI.new_RuntimeNativeService(), true);
    InsightsRuntimeJNI.RuntimeNativeService_director_connect(
        this,
        swigCPtr,
        swigCMemOwn,
        true);
  }

  public static long getCPtr(RuntimeNativeService obj) {
    // Gives 0 for a null wrapper, which is how setSharedServices(null) passes a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void setSharedServices(RuntimeNativeService sharedRuntimeNativeService) {
    InsightsRuntimeJNI.RuntimeNativeService_setSharedServices(
        getCPtr(sharedRuntimeNativeService),
        sharedRuntimeNativeService);
  }

  public static RuntimeNativeService getSharedServices() {
    long cPtr = InsightsRuntimeJNI.RuntimeNativeService_getSharedServices();
    // Returns null when the native side reports pointer 0; otherwise it builds a new non-owning
    // wrapper on each call, so two calls return distinct Java objects.
    return (cPtr == 0) ? null : new RuntimeNativeService(cPtr, false);
  }

  public String absoluteDateJsonForTimestamp(double timeInMilliSeconds) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_absoluteDateJsonForTimestamp(
            swigCPtr,
            this,
            timeInMilliSeconds);
  }

  public String absoluteDateStringForTimestamp(double timeInMilliSeconds) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_absoluteDateStringForTimestamp(
            swigCPtr,
            this,
            timeInMilliSeconds);
  }

  public void childFieldsForDateField(String jsonArrayStr,
      String dateFieldName,
      MapStringString mapDateFieldNameToParseString) {
    // The map crosses as both its native pointer and its Java object, which keeps the Java map
    // reachable for the duration of the call.
    InsightsRuntimeJNI.RuntimeNativeService_childFieldsForDateField(
        swigCPtr,
        this,
        jsonArrayStr,
        dateFieldName,
        MapStringString.getCPtr(mapDateFieldNameToParseString),
        mapDateFieldNameToParseString);
  }

  public int defaultSearchQueryLimit() {
    return InsightsRuntimeJNI.RuntimeNativeService_defaultSearchQueryLimit(
        swigCPtr,
        this);
  }

  public String edgemartAliasFromFullIdentifier(String fullEdgemartIdentifier) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_edgemartAliasFromFullIdentifier(
            swigCPtr,
            this,
            fullEdgemartIdentifier);
  }

  public String edgemartIdFromFullIdentifier(String fullEdgemartIdentifier) {
    return InsightsRuntimeJNI.RuntimeNativeService_edgemartIdFromFullIdentifier(
        swigCPtr,
        this,
        fullEdgemartIdentifier);
  }

  public String fieldNameLabel(String fullEdgemartIdentifier,
      String fieldName) {
    return InsightsRuntimeJNI.RuntimeNativeService_fieldNameLabel(
        swigCPtr,
        this,
        fullEdgemartIdentifier,
        fieldName);
  }

  public RuntimeNativeServiceFieldType fieldType(String fullEdgemartIdentifier,
      String fieldName) {
    // The native int is mapped through swigToEnum, which throws IllegalArgumentException for a
    // value that matches no constant.
    return RuntimeNativeServiceFieldType
        .swigToEnum(InsightsRuntimeJNI.RuntimeNativeService_fieldType(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName));
  }

  /**
   * Frees an owned native object at collection time; after an explicit delete, the zeroed pointer
   * makes this call do nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String formattedFieldAbsoluteDateValue(String fullEdgemartIdentifier,
      double dateVal,
      String fieldName) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedFieldAbsoluteDateValue(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            dateVal,
            fieldName);
  }

  public String formattedFieldFiscalDateValue(String fullEdgemartIdentifier,
      String fieldName,
      int dateVal,
      String noActualRecords) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedFieldFiscalDateValue(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName,
            dateVal,
            noActualRecords);
  }

  public String formattedFieldNumberValue(String fullEdgemartIdentifier,
      double measureVal,
      String fieldName) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedFieldNumberValue(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            measureVal,
            fieldName);
  }

  public String formattedFieldRelativeDateValue(String fullEdgemartIdentifier,
      String fieldName,
      int dateVal,
      String noActualRecords) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedFieldRelativeDateValue(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName,
            dateVal,
            noActualRecords);
  }

  public String formattedFieldStringValue(String fullEdgemartIdentifier,
      String fieldName,
      String fieldVal) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedFieldStringValue(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName,
            fieldVal);
  }

  public String formattedMeasureStringForMeasure(String fullEdgemartIdentifier,
      String fieldName,
      String fieldValue,
      String includeMeasure) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_formattedMeasureStringForMeasure(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName,
            fieldValue,
            includeMeasure);
  }

  public String fullEdgemartIdentifierFromName(String edgemartName,
      String applicationId) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_fullEdgemartIdentifierFromName(
            swigCPtr,
            this,
            edgemartName,
            applicationId);
  }

  public String keyValueForSubField(String atomicSubField,
      String dimensionField) {
    return InsightsRuntimeJNI.RuntimeNativeService_keyValueForSubField(
        swigCPtr,
        this,
        atomicSubField,
        dimensionField);
  }

  public String labelForEmptyValue() {
    return InsightsRuntimeJNI.RuntimeNativeService_labelForEmptyValue(
        swigCPtr,
        this);
  }

  public String labelForMultipleValues(int valuesCount) {
    return InsightsRuntimeJNI.RuntimeNativeService_labelForMultipleValues(
        swigCPtr,
        this,
        valuesCount);
  }

  public void loadMainJsonForEdgemart(String fullEdgemartIdentifier,
      SWIGTYPE_p_std__string str) {
    // Unlike the map argument above, only the native pointer of str is passed, not its Java
    // wrapper.
    InsightsRuntimeJNI.RuntimeNativeService_loadMainJsonForEdgemart(
        swigCPtr,
        this,
        fullEdgemartIdentifier,
        SWIGTYPE_p_std__string.getCPtr(str));
  }

  public String localizedStringWithKey(String key) {
    return InsightsRuntimeJNI.RuntimeNativeService_localizedStringWithKey(
        swigCPtr,
        this,
        key);
  }

  /**
   * The level crosses as its declaration-order int: Debug 0, Warning 1, Error 2, Info 3.
   */
  public void logMessage(String key,
      String logMessage,
      RuntimeNativeServiceLogLevel logLevel) {
    InsightsRuntimeJNI.RuntimeNativeService_logMessage(
        swigCPtr,
        this,
        key,
        logMessage,
        logLevel.swigValue());
  }

  public int maxNumberOfDecimalPointsOfValues(String fullEdgemartIdentifier,
      String fieldName,
      String valuesCommaSeparated) {
    return InsightsRuntimeJNI
        .RuntimeNativeService_maxNumberOfDecimalPointsOfValues(
            swigCPtr,
            this,
            fullEdgemartIdentifier,
            fieldName,
            valuesCommaSeparated);
  }

  public boolean needToGenerateLocalQueryJson() {
    return InsightsRuntimeJNI.RuntimeNativeService_needToGenerateLocalQueryJson(
        swigCPtr,
        this);
  }

  public String parentFieldForFields(String fullEdgemartIdentifier,
      String atomicSubField) {
    return InsightsRuntimeJNI.RuntimeNativeService_parentFieldForFields(
        swigCPtr,
        this,
        fullEdgemartIdentifier,
        atomicSubField);
  }

  public String parentFieldForSubField(String atomicSubField,
      String dimensionField) {
    return InsightsRuntimeJNI.RuntimeNativeService_parentFieldForSubField(
        swigCPtr,
        this,
        atomicSubField,
        dimensionField);
  }

  public boolean shouldRewriteCompareTable() {
    return InsightsRuntimeJNI.RuntimeNativeService_shouldRewriteCompareTable(
        swigCPtr,
        this);
  }

  public boolean supportsDecimalQuery() {
    return InsightsRuntimeJNI.RuntimeNativeService_supportsDecimalQuery(
        swigCPtr,
        this);
  }

  public void timeStampsFromAbsoluteDateRangeValues(String startDate,
      String endDate,
      SWIGTYPE_p_double startTimeMilliSeconds,
      SWIGTYPE_p_double stopTimeMilliSeconds) {
    // Both double wrappers cross only as their native pointers, so the native side works through
    // those addresses.
    InsightsRuntimeJNI
        .RuntimeNativeService_timeStampsFromAbsoluteDateRangeValues(
            swigCPtr,
            this,
            startDate,
            endDate,
            SWIGTYPE_p_double.getCPtr(startTimeMilliSeconds),
            SWIGTYPE_p_double.getCPtr(stopTimeMilliSeconds));
  }

}
