/*
 * Declares the native entry points through which Java drives a query runtime kept in native
 * memory: steps, widgets, queries, filters, groupings, measures, bindings and typed vectors and
 * maps. Nearly every method is a static native call that takes a native object address as a long,
 * usually paired with its Java proxy, and returns either a primitive, a String or another native
 * address. Most of them come in set form: string constant getters, get and set pairs for each
 * field, new and delete pairs that bound each native object's lifetime, and the working operations
 * of each type. The reverse direction is the block of static SwigDirector methods, which native
 * code calls to reach a Java RuntimeNativeService subclass for formatting, labels, limits and
 * logging. The static initializer registers the module once, so the native library must already be
 * loaded before this class is first used.
 */
package com.salesforce.legacyruntime.swig;

/**
 * Holds no state of its own; every member is static, so callers never create an instance and all
 * per-object state lives behind the native addresses passed in.
 */
public class InsightsRuntimeJNI {
   static {
		// Runs once, when the class is initialized and before any other member here can be called;
		// if the native library is not yet loaded, this call throws UnsatisfiedLinkError and class
		// initialization fails.
		swig_module_init();
	}

  /**
   * Each operator constant is read from native code on every call rather than cached here, so the
   * comparison spelling used in built query strings comes from a single native source.
   */
  public final static native String kOperatorEquals_get();

  public final static native String kOperatorNotEquals_get();

  public final static native String kOperatorGreaterThan_get();

  public final static native String kOperatorLessThan_get();

  public final static native String kOperatorGreaterOrEqual_get();

  public final static native String kOperatorLessOrEqual_get();

  public final static native String kOperatorMatches_get();

  public final static native String kOperatorIn_get();

  public final static native String kOperatorNotIn_get();

  public final static native String kOperatorBetween_get();

  /**
   * The null test operators are exposed as strings like the comparison operators, so callers
   * handle them the same way even though they take no value operand.
   */
  public final static native String kOperatorIsNull_get();

  public final static native String kOperatorIsNotNull_get();

  /**
   * These two are separate from kOperatorIsNull and kOperatorIsNotNull; nothing shown says the two
   * pairs hold the same text, so callers should read the specific getter they need.
   */
  public final static native String kIsNull_get();

  public final static native String kIsNotNull_get();

  /**
   * Step and widget naming constants shared with native code; reading them through these getters
   * keeps Java and native names identical without duplicating literals.
   */
  public final static native String LENS_STEP_NAME_get();

  /**
   * Returns the line terminator the native query builder uses between statements, which Java
   * callers need if they split or join built query strings.
   */
  public final static native String QUERY_LINE_END_get();

  public final static native String STATIC_STEP_get();

  public final static native String MULTI_STEP_get();

  public final static native String LENS_WIDGET_NAME_get();

  public final static native String VALUES_TABLE_get();

  /**
   * The table names for values and comparison modes; a comparison table also shows up in
   * RuntimeQuery's compareTableQuery flags and in RuntimeNativeService_shouldRewriteCompareTable.
   */
  public final static native String COMPARISON_TABLE_get();

  /**
   * The wildcard field name; pass it where a field name is expected to mean every field instead of
   * one column.
   */
  public final static native String ALL_FIELDS_get();

  /**
   * One getter per aggregate function name; QueryMeasure's measureFunction value and
   * formattedMeasureStringForMeasure take these names, so comparing against these getters avoids
   * spelling drift.
   */
  public final static native String COUNT_MEASURE_get();

  public final static native String UNIQUE_MEASURE_get();

  public final static native String AVG_MEASURE_get();

  public final static native String SUM_MEASURE_get();

  public final static native String MIN_MEASURE_get();

  public final static native String MAX_MEASURE_get();

  public final static native String FIRST_MEASURE_get();

  public final static native String LAST_MEASURE_get();

  public final static native String STDDEV_MEASURE_get();

  public final static native String STDDEVP_MEASURE_get();

  public final static native String VAR_MEASURE_get();

  public final static native String VARP_MEASURE_get();

  public final static native String MEDIAN_MEASURE_get();

  /**
   * Name of the query bag used when no other is given; the inputQueryBagName and
   * outputQueryBagName fields on filters, groupings, measures and statements hold bag names of
   * this kind.
   */
  public final static native String DEFAULT_QUERY_BAG_NAME_get();

  /**
   * Date component field names, used with QueryFilter's dateFieldMap and
   * RuntimeNativeService_childFieldsForDateField, which fills a map of child date fields.
   */
  public final static native String DATE_FIELD_YEAR_get();

  public final static native String DATE_FIELD_MONTH_get();

  public final static native String DATE_FIELD_DAY_get();

  /**
   * Sort order spellings; the inner variants pair with QueryOrder's innerGroupSort flag, while
   * plain ascending and descending match isAscending.
   */
  public final static native String SORT_ORDER_ASCENDING_get();

  public final static native String SORT_ORDER_INNER_ASCENDING_get();

  public final static native String SORT_ORDER_DESCENDING_get();

  public final static native String SORT_ORDER_INNER_DESCENDING_get();

  /**
   * Select mode names as strings; RuntimeStep stores its select mode as an int through
   * stepSelectMode, so these strings appear when definitions are read or written as text.
   */
  public final static native String SELECT_MODE_MULTI_get();

  public final static native String SELECT_MODE_SINGLE_get();

  public final static native String SELECT_MODE_MULTI_REQUIRED_get();

  public final static native String SELECT_MODE_SINGLE_REQUIRED_get();

  public final static native String SELECT_MODE_NONE_get();

  /**
   * Field accessors follow one pattern across this class: jarg1 is the native object's address and
   * jarg1_ is its Java proxy, passed along so the proxy, and the native memory it guards, stays
   * reachable until the call returns.
   */
  public final static native String FilterDateComponent_displayString_get(long jarg1, FilterDateComponent jarg1_);

  public final static native void FilterDateComponent_displayString_set(long jarg1, FilterDateComponent jarg1_, String jarg2);

  /**
   * The relativeDate flag chooses how the other fields are read: scale and offset describe a
   * relative date, while timestamp holds an absolute point in time.
   */
  public final static native boolean FilterDateComponent_relativeDate_get(long jarg1, FilterDateComponent jarg1_);

  public final static native void FilterDateComponent_relativeDate_set(long jarg1, FilterDateComponent jarg1_, boolean jarg2);

  public final static native String FilterDateComponent_scale_get(long jarg1, FilterDateComponent jarg1_);

  public final static native void FilterDateComponent_scale_set(long jarg1, FilterDateComponent jarg1_, String jarg2);

  /**
   * Offset is a double here, while the formattedFieldRelativeDateValue and
   * formattedFieldFiscalDateValue upcalls take offset as an int, so fractional offsets do not
   * reach Java formatting unchanged.
   */
  public final static native double FilterDateComponent_offset_get(long jarg1, FilterDateComponent jarg1_);

  public final static native void FilterDateComponent_offset_set(long jarg1, FilterDateComponent jarg1_, double jarg2);

  /**
   * Timestamp is a double, matching the timestamp parameters of absoluteDateJsonForTimestamp and
   * formattedFieldAbsoluteDateValue.
   */
  public final static native double FilterDateComponent_timestamp_get(long jarg1, FilterDateComponent jarg1_);

  public final static native void FilterDateComponent_timestamp_set(long jarg1, FilterDateComponent jarg1_, double jarg2);

  /**
   * Constructors return the address of a new native object; the caller owns it and must hand it to
   * the matching delete call exactly once, since using the address after delete or deleting it
   * twice is undefined in native code.
   */
  public final static native long new_FilterDateComponent();

  public final static native void delete_FilterDateComponent(long jarg1);

  /**
   * Two constructors follow: SWIG_0 builds an empty map and SWIG_1 takes another map's address and
   * proxy, so it builds from an existing map.
   */
  public final static native long new_MapStringString__SWIG_0();

  public final static native long new_MapStringString__SWIG_1(long jarg1, MapStringString jarg1_);

  /**
   * Size is returned as a Java long, so large native counts are not cut to an int.
   */
  public final static native long MapStringString_size(long jarg1, MapStringString jarg1_);

  public final static native boolean MapStringString_empty(long jarg1, MapStringString jarg1_);

  public final static native void MapStringString_clear(long jarg1, MapStringString jarg1_);

  /**
   * has_key lets callers test for a key before calling get; what get does for a key that is absent
   * is decided natively, so checking first keeps the outcome predictable.
   */
  public final static native boolean MapStringString_has_key(long jarg1, MapStringString jarg1_, String jarg2);

  public final static native String MapStringString_get(long jarg1, MapStringString jarg1_, String jarg2);

  /**
   * set takes a key and value by Java String, so both are converted across the boundary on each
   * call; del removes a key, with the missing-key case handled natively.
   */
  public final static native void MapStringString_set(long jarg1, MapStringString jarg1_, String jarg2, String jarg3);

  public final static native void MapStringString_del(long jarg1, MapStringString jarg1_, String jarg2);

  public final static native void delete_MapStringString(long jarg1);

  /**
   * Same map operations as MapStringString, but values are RuntimeBinding objects, handled by
   * address rather than by String.
   */
  public final static native long new_MapStringRuntimeBinding__SWIG_0();

  public final static native long new_MapStringRuntimeBinding__SWIG_1(long jarg1, MapStringRuntimeBinding jarg1_);

  public final static native long MapStringRuntimeBinding_size(long jarg1, MapStringRuntimeBinding jarg1_);

  public final static native boolean MapStringRuntimeBinding_empty(long jarg1, MapStringRuntimeBinding jarg1_);

  public final static native void MapStringRuntimeBinding_clear(long jarg1, MapStringRuntimeBinding jarg1_);

  public final static native boolean MapStringRuntimeBinding_has_key(long jarg1, MapStringRuntimeBinding jarg1_, String jarg2);

  /**
   * get returns a RuntimeBinding address, not a proxy; the caller wraps it, and whether that proxy
   * may free the binding depends on how it is wrapped.
   */
  public final static native long MapStringRuntimeBinding_get(long jarg1, MapStringRuntimeBinding jarg1_, String jarg2);

  /**
   * set takes the binding's address and its proxy, so the proxy stays reachable while native code
   * reads the value into the map.
   */
  public final static native void MapStringRuntimeBinding_set(long jarg1, MapStringRuntimeBinding jarg1_, String jarg2, long jarg3, RuntimeBinding jarg3_);

  public final static native void MapStringRuntimeBinding_del(long jarg1, MapStringRuntimeBinding jarg1_, String jarg2);

  public final static native void delete_MapStringRuntimeBinding(long jarg1);

  /**
   * A pair of flags: queryChanged and queryInvalidated are set independently, so a caller can
   * record a change that does not invalidate the query, or the reverse.
   */
  public final static native boolean QueryChangeState_queryChanged_get(long jarg1, QueryChangeState jarg1_);

  public final static native void QueryChangeState_queryChanged_set(long jarg1, QueryChangeState jarg1_, boolean jarg2);

  public final static native boolean QueryChangeState_queryInvalidated_get(long jarg1, QueryChangeState jarg1_);

  public final static native void QueryChangeState_queryInvalidated_set(long jarg1, QueryChangeState jarg1_, boolean jarg2);

  public final static native long new_QueryChangeState();

  public final static native void delete_QueryChangeState(long jarg1);

  /**
   * Converts a QueryFilter address into the address of its base-class view; in native code the two
   * need not be equal, so base-class calls must use this result instead of the raw filter address.
   */
  public final static native long QueryFilter_SWIGUpcast(long jarg1);

  /**
   * Field and op travel as bare addresses with no proxy argument, unlike the date setters below,
   * because their native type has no proxy class among these signatures.
   */
  public final static native long QueryFilter_field_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_field_set(long jarg1, QueryFilter jarg1_, long jarg2);

  public final static native long QueryFilter_op_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_op_set(long jarg1, QueryFilter jarg1_, long jarg2);

  /**
   * filterValues has a getter but no setter here; values are changed through setFilterValues and
   * updateValue, which can keep related state in step.
   */
  public final static native long QueryFilter_filterValues_get(long jarg1, QueryFilter jarg1_);

  /**
   * Filter operator and filter type cross as ints; the director code turns operator ints back into
   * QueryFilterOperatorType with swigToEnum, so the int is that enum's swigValue.
   */
  public final static native int QueryFilter_filterOperator_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_filterOperator_set(long jarg1, QueryFilter jarg1_, int jarg2);

  public final static native int QueryFilter_filterType_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_filterType_set(long jarg1, QueryFilter jarg1_, int jarg2);

  /**
   * Start and end dates return FilterDateComponent addresses; the setters take both address and
   * proxy, so a caller passes an existing component.
   */
  public final static native long QueryFilter_filterStartDate_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_filterStartDate_set(long jarg1, QueryFilter jarg1_, long jarg2, FilterDateComponent jarg2_);

  public final static native long QueryFilter_filterEndDate_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_filterEndDate_set(long jarg1, QueryFilter jarg1_, long jarg2, FilterDateComponent jarg2_);

  /**
   * Returns a key built from the filter natively; QueryFilters uses such keys in
   * getIndexForItemWithCompoundKey and removeFiltersWithCompoundKey to find and drop matching
   * filters.
   */
  public final static native String QueryFilter_getCompoundKey(long jarg1, QueryFilter jarg1_);

  /**
   * postProjectionFilter marks a filter applied after grouping rather than before; RuntimeQuery
   * keeps preProjectionFilters and postProjectionFilters as separate QueryFilters sets.
   */
  public final static native boolean QueryFilter_postProjectionFilter_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_postProjectionFilter_set(long jarg1, QueryFilter jarg1_, boolean jarg2);

  public final static native boolean QueryFilter_isFaceted_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_isFaceted_set(long jarg1, QueryFilter jarg1_, boolean jarg2);

  /**
   * Decides how a filter on a composite field joins its parts: true uses OR; otherwise the parts
   * join by the other rule, which AND_CONCATENATOR and OR_CONCATENATOR spell out.
   */
  public final static native boolean QueryFilter_useOrForCompositeFields_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_useOrForCompositeFields_set(long jarg1, QueryFilter jarg1_, boolean jarg2);

  /**
   * Three display strings for the value, the field name and a short form, stored on the filter so
   * display code can read them without rebuilding.
   */
  public final static native String QueryFilter_fieldValueDisplayString_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_fieldValueDisplayString_set(long jarg1, QueryFilter jarg1_, String jarg2);

  public final static native String QueryFilter_fieldNameDisplayString_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_fieldNameDisplayString_set(long jarg1, QueryFilter jarg1_, String jarg2);

  public final static native String QueryFilter_shortDisplayString_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_shortDisplayString_set(long jarg1, QueryFilter jarg1_, String jarg2);

  /**
   * Alias and dateFieldMap follow the same address pattern; the map setter takes a proxy while the
   * alias setter takes only an address.
   */
  public final static native long QueryFilter_filterAlias_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_filterAlias_set(long jarg1, QueryFilter jarg1_, long jarg2);

  public final static native long QueryFilter_dateFieldMap_get(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_dateFieldMap_set(long jarg1, QueryFilter jarg1_, long jarg2, MapStringString jarg2_);

  /**
   * Static helpers, with no instance argument, that return the address of a new value set:
   * absolute values from two double timestamps, relative values from a scale string and two ints.
   */
  public final static native long QueryFilter_constructAbsoluteDateValues(double jarg1, double jarg2);

  public final static native long QueryFilter_constructRelativeDateValues(String jarg1, int jarg2, int jarg3);

  /**
   * Static preprocessing of composite names and values; the values variant takes an extra int next
   * to the address, giving the native side one more parameter for the same input.
   */
  public final static native long QueryFilter_preprocessCompositeFieldNames(long jarg1);

  public final static native long QueryFilter_preprocessCompositeFieldValues(long jarg1, int jarg2);

  /**
   * Returns an address, so the caller receives a native object built from this filter's field and
   * column name rather than a Java value.
   */
  public final static native long QueryFilter_filterFieldWithColumnName(long jarg1, QueryFilter jarg1_);

  public final static native String QueryFilter_primaryFieldName(long jarg1, QueryFilter jarg1_);

  /**
   * Two ways to set values: SWIG_0 takes a native value-set address, and SWIG_1 takes a String
   * that the native side reads.
   */
  public final static native void QueryFilter_setFilterValues__SWIG_0(long jarg1, QueryFilter jarg1_, long jarg2);

  public final static native void QueryFilter_setFilterValues__SWIG_1(long jarg1, QueryFilter jarg1_, String jarg2);

  /**
   * Nine constructor overloads: SWIG_0 has no arguments, SWIG_1 takes two strings, SWIG_2 to
   * SWIG_4 take native addresses with an optional trailing boolean, and SWIG_5 to SWIG_8 also take
   * a RuntimeNativeService with its proxy.
   */
  public final static native long new_QueryFilter__SWIG_0();

  public final static native long new_QueryFilter__SWIG_1(String jarg1, String jarg2);

  public final static native long new_QueryFilter__SWIG_2(long jarg1, long jarg2, long jarg3, boolean jarg4);

  public final static native long new_QueryFilter__SWIG_3(long jarg1, long jarg2, long jarg3);

  public final static native long new_QueryFilter__SWIG_4(long jarg1, long jarg2);

  /**
   * Overloads with a boolean come in pairs with one without it; each pair differs only in that
   * flag, so the flagless form uses a native default.
   */
  public final static native long new_QueryFilter__SWIG_5(String jarg1, long jarg2, RuntimeNativeService jarg2_, String jarg3, boolean jarg4);

  public final static native long new_QueryFilter__SWIG_6(String jarg1, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native long new_QueryFilter__SWIG_7(long jarg1, long jarg2, RuntimeNativeService jarg2_, String jarg3, boolean jarg4);

  public final static native long new_QueryFilter__SWIG_8(long jarg1, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  /**
   * Building takes the service and a String, because formatting goes through the
   * RuntimeNativeService director methods, which call back into Java while native code builds the
   * query.
   */
  public final static native String QueryFilter_buildQueryString(long jarg1, QueryFilter jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  /**
   * Builds only the date part of the query, from an address argument, without the service
   * parameter the general builder takes.
   */
  public final static native String QueryFilter_buildQueryStringForDateField(long jarg1, QueryFilter jarg1_, long jarg2);

  public final static native void delete_QueryFilter(long jarg1);

  public final static native String QueryFilter_getFilterValuesAsString(long jarg1, QueryFilter jarg1_);

  /**
   * Static test on a bare address, with no proxy; callers can classify an operator without a
   * QueryFilter instance.
   */
  public final static native boolean QueryFilter_isFilterOperatorOfEqualType(long jarg1);

  /**
   * Returns query text for the operator given as an int, with a boolean chosen by the caller,
   * without changing the filter's stored filterOperator.
   */
  public final static native String QueryFilter_queryFilterForFilterOperator(long jarg1, QueryFilter jarg1_, int jarg2, boolean jarg3);

  /**
   * Three update overloads: a single address, a pair of strings, or a pair of addresses.
   */
  public final static native void QueryFilter_updateValue__SWIG_0(long jarg1, QueryFilter jarg1_, long jarg2);

  public final static native void QueryFilter_updateValue__SWIG_1(long jarg1, QueryFilter jarg1_, String jarg2, String jarg3);

  public final static native void QueryFilter_updateValue__SWIG_2(long jarg1, QueryFilter jarg1_, long jarg2, long jarg3);

  /**
   * resetState and populateStatementFieldsWithResolvedRootJson appear on every statement type here
   * (filter, grouping, limit, measure, order and the QueryStatement base); the second fills fields
   * from the resolved root JSON, so it only has data to work with after a root JSON has been
   * resolved.
   */
  public final static native void QueryFilter_resetState(long jarg1, QueryFilter jarg1_);

  public final static native void QueryFilter_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryFilter jarg1_);

  /**
   * Sets a default date range from a single double argument.
   */
  public final static native void QueryFilter_setDefaultDateRange(long jarg1, QueryFilter jarg1_, double jarg2);

  /**
   * A filter set has input and output bag names, so a query can read one bag and write another;
   * updateQueryBagName changes them through one call.
   */
  public final static native String QueryFilters_inputQueryBagName_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_inputQueryBagName_set(long jarg1, QueryFilters jarg1_, String jarg2);

  public final static native String QueryFilters_outputQueryBagName_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_outputQueryBagName_set(long jarg1, QueryFilters jarg1_, String jarg2);

  public final static native boolean QueryFilters_postProjectionFilter_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_postProjectionFilter_set(long jarg1, QueryFilters jarg1_, boolean jarg2);

  /**
   * items holds the filters themselves in a VectorQueryFilter, while validItems and
   * validEnabledItems hold VectorQueryFilterP lists, which are subsets picked out of them.
   */
  public final static native long QueryFilters_items_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_items_set(long jarg1, QueryFilters jarg1_, long jarg2, VectorQueryFilter jarg2_);

  public final static native long new_QueryFilters();

  /**
   * Returns the set's bindings as an address; what it holds is built natively from the filters.
   */
  public final static native long QueryFilters_bindings(long jarg1, QueryFilters jarg1_);

  public final static native String QueryFilters_buildQueryString(long jarg1, QueryFilters jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  /**
   * getItemsRootJson writes into the object whose address is passed rather than returning one; the
   * SWIG_1 overload adds a String argument.
   */
  public final static native void QueryFilters_getItemsRootJson__SWIG_0(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native void QueryFilters_getItemsRootJson__SWIG_1(long jarg1, QueryFilters jarg1_, long jarg2, String jarg3);

  /**
   * Four addItem overloads, taking one to three addresses with an optional int, let callers add a
   * prepared filter or pass parts to be built into one.
   */
  public final static native void QueryFilters_addItem__SWIG_0(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native void QueryFilters_addItem__SWIG_1(long jarg1, QueryFilters jarg1_, long jarg2, long jarg3);

  public final static native void QueryFilters_addItem__SWIG_2(long jarg1, QueryFilters jarg1_, long jarg2, long jarg3, long jarg4);

  public final static native void QueryFilters_addItem__SWIG_3(long jarg1, QueryFilters jarg1_, long jarg2, long jarg3, long jarg4, int jarg5);

  /**
   * Faceted items go through their own add call and are removed together by
   * removeAllFacetedFilters, while removeAll clears every item.
   */
  public final static native void QueryFilters_addFacetedItem__SWIG_0(long jarg1, QueryFilters jarg1_, long jarg2, long jarg3, long jarg4);

  public final static native void QueryFilters_addFacetedItem__SWIG_1(long jarg1, QueryFilters jarg1_, long jarg2, long jarg3);

  /**
   * The valid lists are not updated on every change; call updateValidItems after editing items, or
   * they may still reflect the previous contents.
   */
  public final static native long QueryFilters_validItems_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_validItems_set(long jarg1, QueryFilters jarg1_, long jarg2, VectorQueryFilterP jarg2_);

  public final static native long QueryFilters_validEnabledItems_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_validEnabledItems_set(long jarg1, QueryFilters jarg1_, long jarg2, VectorQueryFilterP jarg2_);

  public final static native void QueryFilters_updateValidItems(long jarg1, QueryFilters jarg1_);

  /**
   * Fills the VectorInt passed in with the indexes of filters that match the one at the given
   * index, so the caller must create and own that vector.
   */
  public final static native void QueryFilters_findIndexesForMatchingFilterAtIndex(long jarg1, QueryFilters jarg1_, int jarg2, long jarg3, VectorInt jarg3_);

  /**
   * Index lookups return an int position in the set; the boolean overload changes how matching
   * works, and the compound-key form looks filters up by getCompoundKey.
   */
  public final static native int QueryFilters_getIndexForItem__SWIG_0(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native int QueryFilters_getIndexForItem__SWIG_1(long jarg1, QueryFilters jarg1_, long jarg2, boolean jarg3);

  public final static native int QueryFilters_getIndexForItemWithCompoundKey(long jarg1, QueryFilters jarg1_, String jarg2);

  public final static native void QueryFilters_removeAll(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_removeAllFacetedFilters(long jarg1, QueryFilters jarg1_);

  /**
   * Removal by compound key or by field drops every matching filter, not only the first, if the
   * plural names hold; the matching rule is native.
   */
  public final static native void QueryFilters_removeFiltersWithCompoundKey(long jarg1, QueryFilters jarg1_, String jarg2);

  public final static native void QueryFilters_removeFiltersWithField(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native String QueryFilters_getDisplayString(long jarg1, QueryFilters jarg1_);

  /**
   * itemsRootJson and lastBuildQueryJson cross as bare addresses; their native type has no proxy
   * class in this set.
   */
  public final static native long QueryFilters_itemsRootJson_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_itemsRootJson_set(long jarg1, QueryFilters jarg1_, long jarg2);

  /**
   * Rebuilds the set from a root JSON address; call it before building, since the build methods
   * work from the set's current state.
   */
  public final static native void QueryFilters_initWithRootJson(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native void QueryFilters_updateQueryBagName(long jarg1, QueryFilters jarg1_, String jarg2);

  /**
   * The set holds a QueryMeasures, set with address and proxy, so filters can refer to measures
   * while the query is built.
   */
  public final static native long QueryFilters_measures_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_measures_set(long jarg1, QueryFilters jarg1_, long jarg2, QueryMeasures jarg2_);

  /**
   * Cached outputs of the most recent build: lastBuildQueryJson and lastBuiltQueryString change
   * only when a build runs.
   */
  public final static native long QueryFilters_lastBuildQueryJson_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_lastBuildQueryJson_set(long jarg1, QueryFilters jarg1_, long jarg2);

  public final static native String QueryFilters_lastBuiltQueryString_get(long jarg1, QueryFilters jarg1_);

  public final static native void QueryFilters_lastBuiltQueryString_set(long jarg1, QueryFilters jarg1_, String jarg2);

  public final static native void delete_QueryFilters(long jarg1);

  /**
   * Gives a QueryGrouping the same base-class address conversion as QueryFilter_SWIGUpcast.
   */
  public final static native long QueryGrouping_SWIGUpcast(long jarg1);

  public final static native long QueryGrouping_field_get(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_field_set(long jarg1, QueryGrouping jarg1_, long jarg2);

  /**
   * values is a VectorString; the setter takes its proxy, so the caller keeps the vector alive
   * until the call returns.
   */
  public final static native long QueryGrouping_values_get(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_values_set(long jarg1, QueryGrouping jarg1_, long jarg2, VectorString jarg2_);

  /**
   * fullOuterJoin is a per-grouping flag that the native builder reads when it joins groupings.
   */
  public final static native boolean QueryGrouping_fullOuterJoin_get(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_fullOuterJoin_set(long jarg1, QueryGrouping jarg1_, boolean jarg2);

  /**
   * Name and alias of the measure field cross as opaque addresses; the AsString getters below give
   * the same values as Java Strings.
   */
  public final static native long QueryGrouping_measureFieldName_get(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_measureFieldName_set(long jarg1, QueryGrouping jarg1_, long jarg2);

  public final static native long QueryGrouping_measureFieldAlias_get(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_measureFieldAlias_set(long jarg1, QueryGrouping jarg1_, long jarg2);

  public final static native String QueryGrouping_getMeasureFieldNameAsString(long jarg1, QueryGrouping jarg1_);

  public final static native String QueryGrouping_getMeasureFieldAliasAsString(long jarg1, QueryGrouping jarg1_);

  /**
   * Two constructors: SWIG_0 is empty and SWIG_1 takes one address.
   */
  public final static native long new_QueryGrouping__SWIG_0();

  public final static native long new_QueryGrouping__SWIG_1(long jarg1);

  public final static native void delete_QueryGrouping(long jarg1);

  public final static native String QueryGrouping_buildQueryString(long jarg1, QueryGrouping jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  /**
   * isGroupByAll is asked at three levels here: on one grouping, on the QueryGroupings set and on
   * RuntimeQuery.
   */
  public final static native boolean QueryGrouping_isGroupByAll(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_resetState(long jarg1, QueryGrouping jarg1_);

  public final static native void QueryGrouping_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryGrouping jarg1_);

  /**
   * QueryGroupings collects groupings with bag names and a composite field map, in the same shape
   * as QueryFilters.
   */
  public final static native long QueryGroupings_bindings(long jarg1, QueryGroupings jarg1_);

  public final static native String QueryGroupings_inputQueryBagName_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_inputQueryBagName_set(long jarg1, QueryGroupings jarg1_, String jarg2);

  public final static native String QueryGroupings_outputQueryBagName_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_outputQueryBagName_set(long jarg1, QueryGroupings jarg1_, String jarg2);

  public final static native long QueryGroupings_compositeFieldsMap_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_compositeFieldsMap_set(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native long QueryGroupings_items_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_items_set(long jarg1, QueryGroupings jarg1_, long jarg2, VectorQueryGrouping jarg2_);

  /**
   * groupingJoinNames is a list of names kept separate from items.
   */
  public final static native long QueryGroupings_groupingJoinNames_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_groupingJoinNames_set(long jarg1, QueryGroupings jarg1_, long jarg2, VectorString jarg2_);

  public final static native long new_QueryGroupings();

  /**
   * groupingFields returns an address; the boolean overload changes what is collected, and
   * getGroupingFieldsAsString gives a String form.
   */
  public final static native long QueryGroupings_groupingFields__SWIG_0(long jarg1, QueryGroupings jarg1_);

  public final static native long QueryGroupings_groupingFields__SWIG_1(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  /**
   * Same order rule as QueryFilters: initWithRootJson, then updateValidItems, then build.
   */
  public final static native void QueryGroupings_initWithRootJson(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native void QueryGroupings_updateValidItems(long jarg1, QueryGroupings jarg1_);

  public final static native String QueryGroupings_getGroupingFieldsAsString(long jarg1, QueryGroupings jarg1_);

  public final static native String QueryGroupings_buildQueryString(long jarg1, QueryGroupings jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native boolean QueryGroupings_isGroupByAll(long jarg1, QueryGroupings jarg1_);

  /**
   * addItem takes one grouping address and addItems takes one collection address.
   */
  public final static native void QueryGroupings_addItem(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native void QueryGroupings_addItems(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native long QueryGroupings_validItems_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_validItems_set(long jarg1, QueryGroupings jarg1_, long jarg2, VectorQueryGroupingP jarg2_);

  public final static native long QueryGroupings_validEnabledItems_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_validEnabledItems_set(long jarg1, QueryGroupings jarg1_, long jarg2, VectorQueryGroupingP jarg2_);

  /**
   * containsEmptyFilterForColumn is a flag on the set; QueryMeasures has one with the same name.
   */
  public final static native boolean QueryGroupings_containsEmptyFilterForColumn_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_containsEmptyFilterForColumn_set(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  /**
   * rootBindings and boundAtRoot go together: the flag marks that the set is bound at the root,
   * and rootBindings holds those bindings.
   */
  public final static native long QueryGroupings_rootBindings_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_rootBindings_set(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native boolean QueryGroupings_boundAtRoot_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_boundAtRoot_set(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  /**
   * The setter comes before the getter in this pair, unlike the other pairs; the two calls stay
   * independent.
   */
  public final static native void QueryGroupings_itemsRootJson_set(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native long QueryGroupings_itemsRootJson_get(long jarg1, QueryGroupings jarg1_);

  public final static native int QueryGroupings_getIndexForItem(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native String QueryGroupings_getDisplayString(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_getItemsRootJson(long jarg1, QueryGroupings jarg1_, long jarg2);

  /**
   * removeAll has a form without arguments and one with a boolean that changes what is removed.
   */
  public final static native void QueryGroupings_removeAll__SWIG_0(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_removeAll__SWIG_1(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  public final static native long QueryGroupings_lastBuildQueryJson_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_lastBuildQueryJson_set(long jarg1, QueryGroupings jarg1_, long jarg2);

  public final static native String QueryGroupings_lastBuiltQueryString_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_lastBuiltQueryString_set(long jarg1, QueryGroupings jarg1_, String jarg2);

  /**
   * containsField takes a field address and a boolean, and says whether any grouping uses that
   * field.
   */
  public final static native boolean QueryGroupings_containsField(long jarg1, QueryGroupings jarg1_, long jarg2, boolean jarg3);

  public final static native boolean QueryGroupings_hasCompositeField_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_hasCompositeField_set(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  /**
   * defaultToGroupByAll holds the set's default for group-by-all.
   */
  public final static native boolean QueryGroupings_defaultToGroupByAll_get(long jarg1, QueryGroupings jarg1_);

  public final static native void QueryGroupings_defaultToGroupByAll_set(long jarg1, QueryGroupings jarg1_, boolean jarg2);

  /**
   * The set's compound key pairs with QueryFilter_getCompoundKey, so callers can compare filters
   * and groupings by key.
   */
  public final static native String QueryGroupings_getCompoundKey(long jarg1, QueryGroupings jarg1_);

  public final static native void delete_QueryGroupings(long jarg1);

  /**
   * Gives a QueryLimit the same base-class address conversion.
   */
  public final static native long QueryLimit_SWIGUpcast(long jarg1);

  /**
   * limitValue returns an int computed natively, while limit is a field stored as an address, so
   * they can differ; read limitValue when the number is needed.
   */
  public final static native int QueryLimit_limitValue(long jarg1, QueryLimit jarg1_);

  /**
   * groupingCount is an int kept on the limit, so the native code can take the number of groupings
   * into account.
   */
  public final static native int QueryLimit_groupingCount_get(long jarg1, QueryLimit jarg1_);

  public final static native void QueryLimit_groupingCount_set(long jarg1, QueryLimit jarg1_, int jarg2);

  public final static native long QueryLimit_limit_get(long jarg1, QueryLimit jarg1_);

  public final static native void QueryLimit_limit_set(long jarg1, QueryLimit jarg1_, long jarg2);

  public final static native void QueryLimit_resetState(long jarg1, QueryLimit jarg1_);

  public final static native void QueryLimit_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryLimit jarg1_);

  public final static native long new_QueryLimit();

  public final static native String QueryLimit_buildQueryString(long jarg1, QueryLimit jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native void delete_QueryLimit(long jarg1);

  /**
   * QueryLoad names the dataset to load through edgemart and can be initialized from a root JSON
   * like the sets.
   */
  public final static native long QueryLoad_SWIGUpcast(long jarg1);

  public final static native String QueryLoad_edgemart_get(long jarg1, QueryLoad jarg1_);

  public final static native void QueryLoad_edgemart_set(long jarg1, QueryLoad jarg1_, String jarg2);

  public final static native long new_QueryLoad();

  public final static native void QueryLoad_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryLoad jarg1_);

  public final static native String QueryLoad_buildQueryString(long jarg1, QueryLoad jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native void QueryLoad_initWithRootJson(long jarg1, QueryLoad jarg1_, long jarg2);

  public final static native void delete_QueryLoad(long jarg1);

  /**
   * Gives a QueryMeasure the same base-class address conversion.
   */
  public final static native long QueryMeasure_SWIGUpcast(long jarg1);

  /**
   * Field, function, alias and display cross as opaque addresses; use the getMeasure...AsString
   * methods for Java String values.
   */
  public final static native long QueryMeasure_measureField_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureField_set(long jarg1, QueryMeasure jarg1_, long jarg2);

  public final static native String QueryMeasure_measureFieldDisplayString_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureFieldDisplayString_set(long jarg1, QueryMeasure jarg1_, String jarg2);

  public final static native long QueryMeasure_measureFunction_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureFunction_set(long jarg1, QueryMeasure jarg1_, long jarg2);

  public final static native long QueryMeasure_measureAlias_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureAlias_set(long jarg1, QueryMeasure jarg1_, long jarg2);

  public final static native long QueryMeasure_measureDisplay_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureDisplay_set(long jarg1, QueryMeasure jarg1_, long jarg2);

  /**
   * measureFormula is a plain string stored beside the field and function.
   */
  public final static native String QueryMeasure_measureFormula_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureFormula_set(long jarg1, QueryMeasure jarg1_, String jarg2);

  /**
   * measureDisplayString, format and header are computed natively from the measure's fields, so
   * they reflect the current field values when called.
   */
  public final static native String QueryMeasure_measureDisplayString(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_measureColumnName_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_measureColumnName_set(long jarg1, QueryMeasure jarg1_, String jarg2);

  /**
   * showAsBar is a display flag on the measure.
   */
  public final static native boolean QueryMeasure_showAsBar_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_showAsBar_set(long jarg1, QueryMeasure jarg1_, boolean jarg2);

  public final static native String QueryMeasure_format(long jarg1, QueryMeasure jarg1_);

  /**
   * backedByPigql marks a measure whose value comes from a Pigql line rather than from field and
   * function.
   */
  public final static native boolean QueryMeasure_backedByPigql_get(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_backedByPigql_set(long jarg1, QueryMeasure jarg1_, boolean jarg2);

  /**
   * Three constructors: SWIG_0 is empty, SWIG_1 takes one address, and SWIG_2 takes four
   * addresses, matching QueryMeasures_addItem__SWIG_1's four parts.
   */
  public final static native long new_QueryMeasure__SWIG_0();

  public final static native long new_QueryMeasure__SWIG_1(long jarg1);

  public final static native long new_QueryMeasure__SWIG_2(long jarg1, long jarg2, long jarg3, long jarg4);

  public final static native void delete_QueryMeasure(long jarg1);

  /**
   * Returns the address of a resolved root JSON built for a query from this measure.
   */
  public final static native long QueryMeasure_resolvedRootJsonForQuery(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_buildQueryString(long jarg1, QueryMeasure jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native String QueryMeasure_getMeasureFieldAsString(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_getMeasureFunctionAsString(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_getMeasureAliasAsString(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_getMeasureDisplayAsString(long jarg1, QueryMeasure jarg1_);

  public final static native String QueryMeasure_header(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_resetState(long jarg1, QueryMeasure jarg1_);

  public final static native void QueryMeasure_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryMeasure jarg1_);

  /**
   * QueryMeasures holds measures in a VectorQueryMeasure, with valid and valid-enabled subsets as
   * in QueryFilters and QueryGroupings.
   */
  public final static native long QueryMeasures_items_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_items_set(long jarg1, QueryMeasures jarg1_, long jarg2, VectorQueryMeasure jarg2_);

  public final static native long new_QueryMeasures();

  public final static native long QueryMeasures_bindings(long jarg1, QueryMeasures jarg1_);

  /**
   * Building measures also takes the QueryGroupings proxy and a boolean, because the measure text
   * is built against the groupings it is computed over.
   */
  public final static native String QueryMeasures_buildQueryString(long jarg1, QueryMeasures jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3, long jarg4, QueryGroupings jarg4_, boolean jarg5);

  public final static native String QueryMeasures_inputQueryBagName_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_inputQueryBagName_set(long jarg1, QueryMeasures jarg1_, String jarg2);

  public final static native String QueryMeasures_outputQueryBagName_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_outputQueryBagName_set(long jarg1, QueryMeasures jarg1_, String jarg2);

  public final static native long QueryMeasures_compositeFieldsMap_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_compositeFieldsMap_set(long jarg1, QueryMeasures jarg1_, long jarg2);

  /**
   * Call updateValidItems after adding or removing measures and before reading validItems or
   * building, or the subsets may be out of date.
   */
  public final static native void QueryMeasures_updateValidItems(long jarg1, QueryMeasures jarg1_);

  /**
   * addItem takes a ready measure address or four part addresses; addItems adds one collection.
   */
  public final static native void QueryMeasures_addItem__SWIG_0(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native void QueryMeasures_addItem__SWIG_1(long jarg1, QueryMeasures jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);

  public final static native void QueryMeasures_addItems(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native long QueryMeasures_validItems_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_validItems_set(long jarg1, QueryMeasures jarg1_, long jarg2, VectorQueryMeasureP jarg2_);

  public final static native long QueryMeasures_validEnabledItems_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_validEnabledItems_set(long jarg1, QueryMeasures jarg1_, long jarg2, VectorQueryMeasureP jarg2_);

  public final static native boolean QueryMeasures_containsEmptyFilterForColumn_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_containsEmptyFilterForColumn_set(long jarg1, QueryMeasures jarg1_, boolean jarg2);

  /**
   * multiBagMeasures and containsMeasureField are flags on the set, kept beside the items rather
   * than derived on each read.
   */
  public final static native boolean QueryMeasures_multiBagMeasures_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_multiBagMeasures_set(long jarg1, QueryMeasures jarg1_, boolean jarg2);

  public final static native boolean QueryMeasures_containsMeasureField_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_containsMeasureField_set(long jarg1, QueryMeasures jarg1_, boolean jarg2);

  public final static native long QueryMeasures_rootBindings_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_rootBindings_set(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native boolean QueryMeasures_boundAtRoot_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_boundAtRoot_set(long jarg1, QueryMeasures jarg1_, boolean jarg2);

  /**
   * resolvedRoots returns the resolved root JSONs of the measures as one address.
   */
  public final static native long QueryMeasures_resolvedRoots(long jarg1, QueryMeasures jarg1_);

  /**
   * containsField and containsFieldAlias each take an address and a boolean; they match by field
   * or by alias.
   */
  public final static native boolean QueryMeasures_containsField(long jarg1, QueryMeasures jarg1_, long jarg2, boolean jarg3);

  public final static native boolean QueryMeasures_containsFieldAlias(long jarg1, QueryMeasures jarg1_, long jarg2, boolean jarg3);

  public final static native void QueryMeasures_initWithRootJson(long jarg1, QueryMeasures jarg1_, long jarg2);

  /**
   * indexForMeasure looks a measure up by two addresses, such as function and field; the
   * getIndexForItem family looks up by item, alias address or alias String.
   */
  public final static native int QueryMeasures_indexForMeasure(long jarg1, QueryMeasures jarg1_, long jarg2, long jarg3);

  public final static native void QueryMeasures_getItemsRootJson(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native int QueryMeasures_getIndexForItem(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native int QueryMeasures_getIndexForItemWithAlias(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native int QueryMeasures_getIndexForItemWithStringAlias(long jarg1, QueryMeasures jarg1_, String jarg2);

  public final static native String QueryMeasures_getDisplayString(long jarg1, QueryMeasures jarg1_);

  public final static native long QueryMeasures_itemsRootJson_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_itemsRootJson_set(long jarg1, QueryMeasures jarg1_, long jarg2);

  /**
   * removeAll has a form without arguments and one with a boolean, like QueryGroupings.
   */
  public final static native void QueryMeasures_removeAll__SWIG_0(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_removeAll__SWIG_1(long jarg1, QueryMeasures jarg1_, boolean jarg2);

  public final static native long QueryMeasures_lastBuildQueryJson_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_lastBuildQueryJson_set(long jarg1, QueryMeasures jarg1_, long jarg2);

  public final static native String QueryMeasures_lastBuiltQueryString_get(long jarg1, QueryMeasures jarg1_);

  public final static native void QueryMeasures_lastBuiltQueryString_set(long jarg1, QueryMeasures jarg1_, String jarg2);

  public final static native void delete_QueryMeasures(long jarg1);

  /**
   * Gives a QueryOrder the same base-class address conversion.
   */
  public final static native long QueryOrder_SWIGUpcast(long jarg1);

  public final static native long QueryOrder_field_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_field_set(long jarg1, QueryOrder jarg1_, long jarg2);

  /**
   * direction is an opaque address, while directionStr and fieldNameStr hold the same ideas as
   * Strings; isAscending is the flag form, so one order has several representations the caller
   * must keep in step.
   */
  public final static native long QueryOrder_direction_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_direction_set(long jarg1, QueryOrder jarg1_, long jarg2);

  public final static native String QueryOrder_directionStr_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_directionStr_set(long jarg1, QueryOrder jarg1_, String jarg2);

  public final static native String QueryOrder_fieldNameStr_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_fieldNameStr_set(long jarg1, QueryOrder jarg1_, String jarg2);

  /**
   * groupings is set from a bare address while measures is set with a proxy, because only
   * QueryMeasures has a proxy class in these signatures.
   */
  public final static native long QueryOrder_groupings_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_groupings_set(long jarg1, QueryOrder jarg1_, long jarg2);

  public final static native void QueryOrder_measures_set(long jarg1, QueryOrder jarg1_, long jarg2, QueryMeasures jarg2_);

  public final static native boolean QueryOrder_isAscending_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_isAscending_set(long jarg1, QueryOrder jarg1_, boolean jarg2);

  /**
   * innerGroupSort picks sorting inside groups, matching the inner sort order constants.
   */
  public final static native boolean QueryOrder_innerGroupSort_get(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_innerGroupSort_set(long jarg1, QueryOrder jarg1_, boolean jarg2);

  public final static native long QueryOrder_measures_get(long jarg1, QueryOrder jarg1_);

  /**
   * Sets the field name and direction from a String and a boolean in one call, instead of setting
   * each field separately.
   */
  public final static native void QueryOrder_initWithValues(long jarg1, QueryOrder jarg1_, String jarg2, boolean jarg3);

  public final static native long new_QueryOrder();

  public final static native void QueryOrder_resetState(long jarg1, QueryOrder jarg1_);

  public final static native void QueryOrder_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryOrder jarg1_);

  public final static native String QueryOrder_buildQueryString(long jarg1, QueryOrder jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native void delete_QueryOrder(long jarg1);

  /**
   * A Pigql line holds raw and resolved query text, its bag name, its bindings, the datasets it
   * uses and the service it formats through.
   */
  public final static native long QueryPigqlLine_edgemarts_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_edgemarts_set(long jarg1, QueryPigqlLine jarg1_, long jarg2);

  public final static native long QueryPigqlLine_pigqlBindings_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_pigqlBindings_set(long jarg1, QueryPigqlLine jarg1_, long jarg2);

  public final static native String QueryPigqlLine_resolvedPigqlString_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_resolvedPigqlString_set(long jarg1, QueryPigqlLine jarg1_, String jarg2);

  /**
   * rawPigqlString is the text as given and resolvedPigqlString is what it becomes once bindings
   * are resolved, so read the resolved form when running a query.
   */
  public final static native String QueryPigqlLine_rawPigqlString_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_rawPigqlString_set(long jarg1, QueryPigqlLine jarg1_, String jarg2);

  public final static native String QueryPigqlLine_pigqlQueryBagName_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_pigqlQueryBagName_set(long jarg1, QueryPigqlLine jarg1_, String jarg2);

  public final static native long QueryPigqlLine_nativeService_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_nativeService_set(long jarg1, QueryPigqlLine jarg1_, long jarg2, RuntimeNativeService jarg2_);

  public final static native String QueryPigqlLine_className_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_className_set(long jarg1, QueryPigqlLine jarg1_, String jarg2);

  /**
   * lineType is an int on each line.
   */
  public final static native int QueryPigqlLine_lineType_get(long jarg1, QueryPigqlLine jarg1_);

  public final static native void QueryPigqlLine_lineType_set(long jarg1, QueryPigqlLine jarg1_, int jarg2);

  public final static native long new_QueryPigqlLine();

  /**
   * initStatement sets up a line from three strings and a service in one call; the service proxy
   * is passed so it stays reachable during setup.
   */
  public final static native void QueryPigqlLine_initStatement(long jarg1, QueryPigqlLine jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, RuntimeNativeService jarg5_);

  /**
   * Unlike the other builders, this one takes no service or String argument, so it works from the
   * service stored on the line through initStatement or nativeService.
   */
  public final static native String QueryPigqlLine_buildQueryString(long jarg1, QueryPigqlLine jarg1_);

  public final static native void delete_QueryPigqlLine(long jarg1);

  /**
   * Fields shared by every statement type: root JSON, bindings, service, enabled and valid flags,
   * bag names, and cached build outputs.
   */
  public final static native long QueryStatement_statementRootJson_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_statementRootJson_set(long jarg1, QueryStatement jarg1_, long jarg2);

  public final static native long QueryStatement_bindings_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_bindings_set(long jarg1, QueryStatement jarg1_, long jarg2);

  public final static native long QueryStatement_nativeService_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_nativeService_set(long jarg1, QueryStatement jarg1_, long jarg2, RuntimeNativeService jarg2_);

  /**
   * enabled and isValid are separate flags; the valid-enabled lists on the sets hold statements
   * for which both apply.
   */
  public final static native boolean QueryStatement_enabled_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_enabled_set(long jarg1, QueryStatement jarg1_, boolean jarg2);

  public final static native boolean QueryStatement_isValid_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_isValid_set(long jarg1, QueryStatement jarg1_, boolean jarg2);

  public final static native String QueryStatement_className_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_className_set(long jarg1, QueryStatement jarg1_, String jarg2);

  public final static native String QueryStatement_edgemartIdentifier_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_edgemartIdentifier_set(long jarg1, QueryStatement jarg1_, String jarg2);

  public final static native String QueryStatement_inputQueryBagName_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_inputQueryBagName_set(long jarg1, QueryStatement jarg1_, String jarg2);

  public final static native String QueryStatement_outputQueryBagName_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_outputQueryBagName_set(long jarg1, QueryStatement jarg1_, String jarg2);

  /**
   * resolvedRootJson is what populateStatementFieldsWithResolvedRootJson reads;
   * getResolvedRootJsonAsString gives it as a String.
   */
  public final static native long QueryStatement_resolvedRootJson_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_resolvedRootJson_set(long jarg1, QueryStatement jarg1_, long jarg2);

  public final static native String QueryStatement_getResolvedRootJsonAsString(long jarg1, QueryStatement jarg1_);

  /**
   * Two flags for selection bindings: whether a binding must be resolved before the statement can
   * build, and whether a value must be forced.
   */
  public final static native boolean QueryStatement_selectionBindingResolutionRequired_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_selectionBindingResolutionRequired_set(long jarg1, QueryStatement jarg1_, boolean jarg2);

  public final static native boolean QueryStatement_selectionForceValueRequired_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_selectionForceValueRequired_set(long jarg1, QueryStatement jarg1_, boolean jarg2);

  public final static native String QueryStatement_lastBuiltQueryString_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_lastBuiltQueryString_set(long jarg1, QueryStatement jarg1_, String jarg2);

  public final static native long QueryStatement_lastBuildQueryJson_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_lastBuildQueryJson_set(long jarg1, QueryStatement jarg1_, long jarg2);

  public final static native String QueryStatement_displayString_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_displayString_set(long jarg1, QueryStatement jarg1_, String jarg2);

  /**
   * userDefinedColumnName is a user-set column name kept separately from the field names.
   */
  public final static native String QueryStatement_userDefinedColumnName_get(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_userDefinedColumnName_set(long jarg1, QueryStatement jarg1_, String jarg2);

  /**
   * initWithRootJson sets the statement's root JSON state, which resetState and
   * populateStatementFieldsWithResolvedRootJson then work from.
   */
  public final static native void QueryStatement_initWithRootJson(long jarg1, QueryStatement jarg1_, long jarg2);

  public final static native String QueryStatement_primaryFieldName(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_resetState(long jarg1, QueryStatement jarg1_);

  public final static native void QueryStatement_populateStatementFieldsWithResolvedRootJson(long jarg1, QueryStatement jarg1_);

  public final static native String QueryStatement_buildQueryString(long jarg1, QueryStatement jarg1_, long jarg2, RuntimeNativeService jarg2_, String jarg3);

  public final static native void delete_QueryStatement(long jarg1);

  /**
   * A runtime value pairs a display String with a value address and a measure address; the
   * AsString getters give the value and measure as Strings.
   */
  public final static native String RuntimeValue_display_get(long jarg1, RuntimeValue jarg1_);

  public final static native void RuntimeValue_display_set(long jarg1, RuntimeValue jarg1_, String jarg2);

  public final static native long RuntimeValue_value_get(long jarg1, RuntimeValue jarg1_);

  public final static native void RuntimeValue_value_set(long jarg1, RuntimeValue jarg1_, long jarg2);

  public final static native long RuntimeValue_measure_get(long jarg1, RuntimeValue jarg1_);

  public final static native void RuntimeValue_measure_set(long jarg1, RuntimeValue jarg1_, long jarg2);

  public final static native String RuntimeValue_getMeasureAsString(long jarg1, RuntimeValue jarg1_);

  public final static native String RuntimeValue_getValueAsString(long jarg1, RuntimeValue jarg1_);

  /**
   * Fills the value from a root JSON address.
   */
  public final static native void RuntimeValue_initWithRootJson(long jarg1, RuntimeValue jarg1_, long jarg2);

  /**
   * Releases a Runtime's native memory; it is declared here among the RuntimeValue methods but
   * takes a Runtime address, and new_Runtime is further down.
   */
  public final static native void delete_Runtime(long jarg1);
  public final static native long new_RuntimeValue();

  public final static native void delete_RuntimeValue(long jarg1);

  /**
   * A binding records its text, its type and operation as ints, the step and field it points at,
   * and whether it is a date.
   */
  public final static native String RuntimeBinding_bindingString_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_bindingString_set(long jarg1, RuntimeBinding jarg1_, String jarg2);

  public final static native int RuntimeBinding_bindingType_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_bindingType_set(long jarg1, RuntimeBinding jarg1_, int jarg2);

  public final static native String RuntimeBinding_bindingStepName_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_bindingStepName_set(long jarg1, RuntimeBinding jarg1_, String jarg2);

  public final static native String RuntimeBinding_bindingFieldName_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_bindingFieldName_set(long jarg1, RuntimeBinding jarg1_, String jarg2);

  public final static native int RuntimeBinding_operationType_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_operationType_set(long jarg1, RuntimeBinding jarg1_, int jarg2);

  public final static native boolean RuntimeBinding_isDate_get(long jarg1, RuntimeBinding jarg1_);

  public final static native void RuntimeBinding_isDate_set(long jarg1, RuntimeBinding jarg1_, boolean jarg2);

  /**
   * Two constructors: SWIG_0 is empty and SWIG_1 takes the binding text.
   */
  public final static native long new_RuntimeBinding__SWIG_0();

  public final static native long new_RuntimeBinding__SWIG_1(String jarg1);

  /**
   * Static test on a bare address, used to ask whether a value is a binding before treating it as
   * one.
   */
  public final static native boolean RuntimeBinding_isBinding(long jarg1);

  /**
   * Static helpers that return binding text for a selection from one or two Strings, without
   * creating a RuntimeBinding.
   */
  public final static native String RuntimeBinding_selectionBinding__SWIG_0(String jarg1);

  public final static native String RuntimeBinding_selectionBinding__SWIG_1(String jarg1, String jarg2);

  public final static native void delete_RuntimeBinding(long jarg1);

  /**
   * Operation codes as ints, matching RuntimeBinding's operationType.
   */
  public final static native int SingleQuoteOp_get();

  public final static native int DateOp_get();

  public final static native int FieldOp_get();

  public final static native int ValueOp_get();

  public final static native int NoQuoteOp_get();

  public final static native int DefaultNullToAllOp_get();

  /**
   * Pieces of binding syntax, function names and delimiters; binding text is built and recognized
   * from these, so reading them here keeps Java checks in line with the native parser.
   */
  public final static native String BindingFunctionBegin_get();

  public final static native String BindingFunctionEnd_get();

  public final static native String BindingBegin_get();

  public final static native String BindingEnd_get();

  public final static native String BindingFieldSeparator_get();

  public final static native String BindingResultsFunction_get();

  public final static native String BindingSelectionFunction_get();

  public final static native String BindingDefaultAllValue_get();

  public final static native String BindingFilterFunction_get();

  public final static native String BindingDateFunction_get();
  /**
   * A date function name declared beside BindingDateFunction; the two getters are separate, so
   * read the one the caller needs.
   */
  public final static native String DateFunction_get();

  public final static native String BindingFieldFunction_get();

  public final static native String BindingValueFunction_get();

  public final static native String BindingNoQuoteFunction_get();

  public final static native String BindingSingleQuoteFunction_get();

  /**
   * Two more int operation codes: one marks a binding as required and one means no operation.
   */
  public final static native int BindingRequiredOp_get();

  public final static native int NoOp_get();

  /**
   * The group-by-all marker and the aggregate step name as strings.
   */
  public final static native String GROUP_BY_ALL_get();

  public final static native String AGGREGRATE_STEP_get();

  /**
   * Joining strings for filter conditions and composite fields, for display and for queries, plus
   * the grouping separator.
   */
  public final static native String AND_CONCATENATOR_get();

  public final static native String OR_CONCATENATOR_get();

  public final static native String COMPOSITE_DISPLAY_CONCANTENATOR_get();

  public final static native String COMPOSITE_QUERY_CONCANTENATOR_get();

  public final static native String GROUPING_SEPARATOR_get();

  /**
   * Typed vectors share one interface: SWIG_0 makes an empty vector and SWIG_1 takes a single
   * number rather than another vector's proxy.
   */
  public final static native long new_VectorInt__SWIG_0();

  public final static native long new_VectorInt__SWIG_1(long jarg1);

  /**
   * size and capacity are returned as longs; reserve asks for room without changing size.
   */
  public final static native long VectorInt_size(long jarg1, VectorInt jarg1_);

  public final static native long VectorInt_capacity(long jarg1, VectorInt jarg1_);

  public final static native void VectorInt_reserve(long jarg1, VectorInt jarg1_, long jarg2);

  public final static native boolean VectorInt_isEmpty(long jarg1, VectorInt jarg1_);

  public final static native void VectorInt_clear(long jarg1, VectorInt jarg1_);

  public final static native void VectorInt_add(long jarg1, VectorInt jarg1_, int jarg2);

  /**
   * get and set take an int index; for a vector of size 3 the indexes in range are 0, 1 and 2, and
   * what happens outside that range is decided natively.
   */
  public final static native int VectorInt_get(long jarg1, VectorInt jarg1_, int jarg2);

  public final static native void VectorInt_set(long jarg1, VectorInt jarg1_, int jarg2, int jarg3);

  public final static native void delete_VectorInt(long jarg1);

  /**
   * Same interface for String elements; set takes a Java String that is converted natively on each
   * call.
   */
  public final static native long new_VectorString__SWIG_0();

  public final static native long new_VectorString__SWIG_1(long jarg1);

  public final static native long VectorString_size(long jarg1, VectorString jarg1_);

  public final static native long VectorString_capacity(long jarg1, VectorString jarg1_);

  public final static native void VectorString_reserve(long jarg1, VectorString jarg1_, long jarg2);

  public final static native boolean VectorString_isEmpty(long jarg1, VectorString jarg1_);

  public final static native void VectorString_clear(long jarg1, VectorString jarg1_);

  public final static native void VectorString_add(long jarg1, VectorString jarg1_, String jarg2);

  public final static native String VectorString_get(long jarg1, VectorString jarg1_, int jarg2);

  public final static native void VectorString_set(long jarg1, VectorString jarg1_, int jarg2, String jarg3);

  public final static native void delete_VectorString(long jarg1);

  /**
   * A vector of QueryFilter elements; add and set take both address and proxy, so native code
   * reads the filter while the proxy is still reachable.
   */
  public final static native long new_VectorQueryFilter__SWIG_0();

  public final static native long new_VectorQueryFilter__SWIG_1(long jarg1);

  public final static native long VectorQueryFilter_size(long jarg1, VectorQueryFilter jarg1_);

  public final static native long VectorQueryFilter_capacity(long jarg1, VectorQueryFilter jarg1_);

  public final static native void VectorQueryFilter_reserve(long jarg1, VectorQueryFilter jarg1_, long jarg2);

  public final static native boolean VectorQueryFilter_isEmpty(long jarg1, VectorQueryFilter jarg1_);

  public final static native void VectorQueryFilter_clear(long jarg1, VectorQueryFilter jarg1_);

  public final static native void VectorQueryFilter_add(long jarg1, VectorQueryFilter jarg1_, long jarg2, QueryFilter jarg2_);

  public final static native long VectorQueryFilter_get(long jarg1, VectorQueryFilter jarg1_, int jarg2);

  public final static native void VectorQueryFilter_set(long jarg1, VectorQueryFilter jarg1_, int jarg2, long jarg3, QueryFilter jarg3_);

  public final static native void delete_VectorQueryFilter(long jarg1);

  /**
   * The P vectors back the validItems and validEnabledItems fields and hold filters picked out of
   * the items vector.
   */
  public final static native long new_VectorQueryFilterP__SWIG_0();

  public final static native long new_VectorQueryFilterP__SWIG_1(long jarg1);

  public final static native long VectorQueryFilterP_size(long jarg1, VectorQueryFilterP jarg1_);

  public final static native long VectorQueryFilterP_capacity(long jarg1, VectorQueryFilterP jarg1_);

  public final static native void VectorQueryFilterP_reserve(long jarg1, VectorQueryFilterP jarg1_, long jarg2);

  public final static native boolean VectorQueryFilterP_isEmpty(long jarg1, VectorQueryFilterP jarg1_);

  public final static native void VectorQueryFilterP_clear(long jarg1, VectorQueryFilterP jarg1_);

  public final static native void VectorQueryFilterP_add(long jarg1, VectorQueryFilterP jarg1_, long jarg2, QueryFilter jarg2_);

  public final static native long VectorQueryFilterP_get(long jarg1, VectorQueryFilterP jarg1_, int jarg2);

  public final static native void VectorQueryFilterP_set(long jarg1, VectorQueryFilterP jarg1_, int jarg2, long jarg3, QueryFilter jarg3_);

  public final static native void delete_VectorQueryFilterP(long jarg1);

  /**
   * Same vector interface for QueryGrouping elements, backing QueryGroupings_items.
   */
  public final static native long new_VectorQueryGrouping__SWIG_0();

  public final static native long new_VectorQueryGrouping__SWIG_1(long jarg1);

  public final static native long VectorQueryGrouping_size(long jarg1, VectorQueryGrouping jarg1_);

  public final static native long VectorQueryGrouping_capacity(long jarg1, VectorQueryGrouping jarg1_);

  public final static native void VectorQueryGrouping_reserve(long jarg1, VectorQueryGrouping jarg1_, long jarg2);

  public final static native boolean VectorQueryGrouping_isEmpty(long jarg1, VectorQueryGrouping jarg1_);

  public final static native void VectorQueryGrouping_clear(long jarg1, VectorQueryGrouping jarg1_);

  public final static native void VectorQueryGrouping_add(long jarg1, VectorQueryGrouping jarg1_, long jarg2, QueryGrouping jarg2_);

  public final static native long VectorQueryGrouping_get(long jarg1, VectorQueryGrouping jarg1_, int jarg2);

  public final static native void VectorQueryGrouping_set(long jarg1, VectorQueryGrouping jarg1_, int jarg2, long jarg3, QueryGrouping jarg3_);

  public final static native void delete_VectorQueryGrouping(long jarg1);

  /**
   * Pointer-list form for groupings, backing QueryGroupings' valid lists.
   */
  public final static native long new_VectorQueryGroupingP__SWIG_0();

  public final static native long new_VectorQueryGroupingP__SWIG_1(long jarg1);

  public final static native long VectorQueryGroupingP_size(long jarg1, VectorQueryGroupingP jarg1_);

  public final static native long VectorQueryGroupingP_capacity(long jarg1, VectorQueryGroupingP jarg1_);

  public final static native void VectorQueryGroupingP_reserve(long jarg1, VectorQueryGroupingP jarg1_, long jarg2);

  public final static native boolean VectorQueryGroupingP_isEmpty(long jarg1, VectorQueryGroupingP jarg1_);

  public final static native void VectorQueryGroupingP_clear(long jarg1, VectorQueryGroupingP jarg1_);

  public final static native void VectorQueryGroupingP_add(long jarg1, VectorQueryGroupingP jarg1_, long jarg2, QueryGrouping jarg2_);

  public final static native long VectorQueryGroupingP_get(long jarg1, VectorQueryGroupingP jarg1_, int jarg2);

  public final static native void VectorQueryGroupingP_set(long jarg1, VectorQueryGroupingP jarg1_, int jarg2, long jarg3, QueryGrouping jarg3_);

  public final static native void delete_VectorQueryGroupingP(long jarg1);

  /**
   * Same vector interface for QueryMeasure elements, backing QueryMeasures_items.
   */
  public final static native long new_VectorQueryMeasure__SWIG_0();

  public final static native long new_VectorQueryMeasure__SWIG_1(long jarg1);

  public final static native long VectorQueryMeasure_size(long jarg1, VectorQueryMeasure jarg1_);

  public final static native long VectorQueryMeasure_capacity(long jarg1, VectorQueryMeasure jarg1_);

  public final static native void VectorQueryMeasure_reserve(long jarg1, VectorQueryMeasure jarg1_, long jarg2);

  public final static native boolean VectorQueryMeasure_isEmpty(long jarg1, VectorQueryMeasure jarg1_);

  public final static native void VectorQueryMeasure_clear(long jarg1, VectorQueryMeasure jarg1_);

  public final static native void VectorQueryMeasure_add(long jarg1, VectorQueryMeasure jarg1_, long jarg2, QueryMeasure jarg2_);

  public final static native long VectorQueryMeasure_get(long jarg1, VectorQueryMeasure jarg1_, int jarg2);

  public final static native void VectorQueryMeasure_set(long jarg1, VectorQueryMeasure jarg1_, int jarg2, long jarg3, QueryMeasure jarg3_);

  public final static native void delete_VectorQueryMeasure(long jarg1);

  /**
   * Pointer-list form for measures, backing QueryMeasures' valid lists.
   */
  public final static native long new_VectorQueryMeasureP__SWIG_0();

  public final static native long new_VectorQueryMeasureP__SWIG_1(long jarg1);

  public final static native long VectorQueryMeasureP_size(long jarg1, VectorQueryMeasureP jarg1_);

  public final static native long VectorQueryMeasureP_capacity(long jarg1, VectorQueryMeasureP jarg1_);

  public final static native void VectorQueryMeasureP_reserve(long jarg1, VectorQueryMeasureP jarg1_, long jarg2);

  public final static native boolean VectorQueryMeasureP_isEmpty(long jarg1, VectorQueryMeasureP jarg1_);

  public final static native void VectorQueryMeasureP_clear(long jarg1, VectorQueryMeasureP jarg1_);

  public final static native void VectorQueryMeasureP_add(long jarg1, VectorQueryMeasureP jarg1_, long jarg2, QueryMeasure jarg2_);

  public final static native long VectorQueryMeasureP_get(long jarg1, VectorQueryMeasureP jarg1_, int jarg2);

  public final static native void VectorQueryMeasureP_set(long jarg1, VectorQueryMeasureP jarg1_, int jarg2, long jarg3, QueryMeasure jarg3_);

  public final static native void delete_VectorQueryMeasureP(long jarg1);

  /**
   * Vector of Pigql lines, backing RuntimeQuery_pigqLines.
   */
  public final static native long new_VectorQueryPigqlLine__SWIG_0();

  public final static native long new_VectorQueryPigqlLine__SWIG_1(long jarg1);

  public final static native long VectorQueryPigqlLine_size(long jarg1, VectorQueryPigqlLine jarg1_);

  public final static native long VectorQueryPigqlLine_capacity(long jarg1, VectorQueryPigqlLine jarg1_);

  public final static native void VectorQueryPigqlLine_reserve(long jarg1, VectorQueryPigqlLine jarg1_, long jarg2);

  public final static native boolean VectorQueryPigqlLine_isEmpty(long jarg1, VectorQueryPigqlLine jarg1_);

  public final static native void VectorQueryPigqlLine_clear(long jarg1, VectorQueryPigqlLine jarg1_);

  public final static native void VectorQueryPigqlLine_add(long jarg1, VectorQueryPigqlLine jarg1_, long jarg2, QueryPigqlLine jarg2_);

  public final static native long VectorQueryPigqlLine_get(long jarg1, VectorQueryPigqlLine jarg1_, int jarg2);

  public final static native void VectorQueryPigqlLine_set(long jarg1, VectorQueryPigqlLine jarg1_, int jarg2, long jarg3, QueryPigqlLine jarg3_);

  public final static native void delete_VectorQueryPigqlLine(long jarg1);

  /**
   * Vector of widgets, returned by Runtime_getWidgetsAsVector.
   */
  public final static native long new_VectorRuntimeWidget__SWIG_0();

  public final static native long new_VectorRuntimeWidget__SWIG_1(long jarg1);

  public final static native long VectorRuntimeWidget_size(long jarg1, VectorRuntimeWidget jarg1_);

  public final static native long VectorRuntimeWidget_capacity(long jarg1, VectorRuntimeWidget jarg1_);

  public final static native void VectorRuntimeWidget_reserve(long jarg1, VectorRuntimeWidget jarg1_, long jarg2);

  public final static native boolean VectorRuntimeWidget_isEmpty(long jarg1, VectorRuntimeWidget jarg1_);

  public final static native void VectorRuntimeWidget_clear(long jarg1, VectorRuntimeWidget jarg1_);

  public final static native void VectorRuntimeWidget_add(long jarg1, VectorRuntimeWidget jarg1_, long jarg2, RuntimeWidget jarg2_);

  public final static native long VectorRuntimeWidget_get(long jarg1, VectorRuntimeWidget jarg1_, int jarg2);

  public final static native void VectorRuntimeWidget_set(long jarg1, VectorRuntimeWidget jarg1_, int jarg2, long jarg3, RuntimeWidget jarg3_);

  public final static native void delete_VectorRuntimeWidget(long jarg1);

  /**
   * Vector of steps; several Runtime methods fill one passed in by the caller, such as
   * resultsReturned, stepsToRun, getRelatedSteps and selectWidget.
   */
  public final static native long new_VectorRuntimeStep__SWIG_0();

  public final static native long new_VectorRuntimeStep__SWIG_1(long jarg1);

  public final static native long VectorRuntimeStep_size(long jarg1, VectorRuntimeStep jarg1_);

  public final static native long VectorRuntimeStep_capacity(long jarg1, VectorRuntimeStep jarg1_);

  public final static native void VectorRuntimeStep_reserve(long jarg1, VectorRuntimeStep jarg1_, long jarg2);

  public final static native boolean VectorRuntimeStep_isEmpty(long jarg1, VectorRuntimeStep jarg1_);

  public final static native void VectorRuntimeStep_clear(long jarg1, VectorRuntimeStep jarg1_);

  public final static native void VectorRuntimeStep_add(long jarg1, VectorRuntimeStep jarg1_, long jarg2, RuntimeStep jarg2_);

  public final static native long VectorRuntimeStep_get(long jarg1, VectorRuntimeStep jarg1_, int jarg2);

  public final static native void VectorRuntimeStep_set(long jarg1, VectorRuntimeStep jarg1_, int jarg2, long jarg3, RuntimeStep jarg3_);

  public final static native void delete_VectorRuntimeStep(long jarg1);

  /**
   * Vector of runtime values, backing RuntimeStep_stepValues.
   */
  public final static native long new_VectorRuntimeValue__SWIG_0();

  public final static native long new_VectorRuntimeValue__SWIG_1(long jarg1);

  public final static native long VectorRuntimeValue_size(long jarg1, VectorRuntimeValue jarg1_);

  public final static native long VectorRuntimeValue_capacity(long jarg1, VectorRuntimeValue jarg1_);

  public final static native void VectorRuntimeValue_reserve(long jarg1, VectorRuntimeValue jarg1_, long jarg2);

  public final static native boolean VectorRuntimeValue_isEmpty(long jarg1, VectorRuntimeValue jarg1_);

  public final static native void VectorRuntimeValue_clear(long jarg1, VectorRuntimeValue jarg1_);

  public final static native void VectorRuntimeValue_add(long jarg1, VectorRuntimeValue jarg1_, long jarg2, RuntimeValue jarg2_);

  public final static native long VectorRuntimeValue_get(long jarg1, VectorRuntimeValue jarg1_, int jarg2);

  public final static native void VectorRuntimeValue_set(long jarg1, VectorRuntimeValue jarg1_, int jarg2, long jarg3, RuntimeValue jarg3_);

  public final static native void delete_VectorRuntimeValue(long jarg1);

  /**
   * A widget holds its name, type, definition address, step name and an int init status.
   */
  public final static native String RuntimeWidget_widgetName_get(long jarg1, RuntimeWidget jarg1_);

  public final static native void RuntimeWidget_widgetName_set(long jarg1, RuntimeWidget jarg1_, String jarg2);

  public final static native String RuntimeWidget_widgetType_get(long jarg1, RuntimeWidget jarg1_);

  public final static native void RuntimeWidget_widgetType_set(long jarg1, RuntimeWidget jarg1_, String jarg2);

  public final static native long RuntimeWidget_widgetDefinition_get(long jarg1, RuntimeWidget jarg1_);

  public final static native void RuntimeWidget_widgetDefinition_set(long jarg1, RuntimeWidget jarg1_, long jarg2);

  public final static native String RuntimeWidget_stepName_get(long jarg1, RuntimeWidget jarg1_);

  public final static native void RuntimeWidget_stepName_set(long jarg1, RuntimeWidget jarg1_, String jarg2);

  public final static native int RuntimeWidget_initStatus_get(long jarg1, RuntimeWidget jarg1_);

  public final static native void RuntimeWidget_initStatus_set(long jarg1, RuntimeWidget jarg1_, int jarg2);

  /**
   * parseWidgetDefinition reads a definition String into the widget; chartType and
   * getWidgetDefintion then give results from that parsed state.
   */
  public final static native void RuntimeWidget_parseWidgetDefinition(long jarg1, RuntimeWidget jarg1_, String jarg2);

  public final static native String RuntimeWidget_chartType(long jarg1, RuntimeWidget jarg1_);

  public final static native String RuntimeWidget_getWidgetDefintion(long jarg1, RuntimeWidget jarg1_);

  public final static native long new_RuntimeWidget();

  public final static native void delete_RuntimeWidget(long jarg1);

  /**
   * A step holds its datasets, folder and identifiers, values, results, selection, select mode,
   * flags, widgets, query, status and service.
   */
  public final static native long RuntimeStep_edgemarts_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_edgemarts_set(long jarg1, RuntimeStep jarg1_, long jarg2);

  public final static native String RuntimeStep_stepName_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepName_set(long jarg1, RuntimeStep jarg1_, String jarg2);

  public final static native String RuntimeStep_folderId_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_folderId_set(long jarg1, RuntimeStep jarg1_, String jarg2);

  public final static native String RuntimeStep_edgemart_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_edgemart_set(long jarg1, RuntimeStep jarg1_, String jarg2);

  public final static native String RuntimeStep_edgemartIdentifier_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_edgemartIdentifier_set(long jarg1, RuntimeStep jarg1_, String jarg2);

  /**
   * stepValues is set with a VectorRuntimeValue proxy, while stepResults, stepSelection and
   * stepPresetSelection cross as bare addresses.
   */
  public final static native long RuntimeStep_stepValues_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepValues_set(long jarg1, RuntimeStep jarg1_, long jarg2, VectorRuntimeValue jarg2_);

  public final static native long RuntimeStep_stepResults_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepResults_set(long jarg1, RuntimeStep jarg1_, long jarg2);

  public final static native long RuntimeStep_stepSelection_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepSelection_set(long jarg1, RuntimeStep jarg1_, long jarg2);

  /**
   * The select mode is an int here, while the SELECT_MODE constants are Strings.
   */
  public final static native int RuntimeStep_stepSelectMode_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepSelectMode_set(long jarg1, RuntimeStep jarg1_, int jarg2);

  public final static native long RuntimeStep_stepPresetSelection_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepPresetSelection_set(long jarg1, RuntimeStep jarg1_, long jarg2);

  /**
   * Flags on how the step takes part: as a facet, as a global filter, using global filters, linked
   * to a widget, or having a start value.
   */
  public final static native boolean RuntimeStep_isFacet_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_isFacet_set(long jarg1, RuntimeStep jarg1_, boolean jarg2);

  public final static native boolean RuntimeStep_isGlobalFilter_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_isGlobalFilter_set(long jarg1, RuntimeStep jarg1_, boolean jarg2);

  public final static native boolean RuntimeStep_useGlobalFilter_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_useGlobalFilter_set(long jarg1, RuntimeStep jarg1_, boolean jarg2);

  public final static native boolean RuntimeStep_linkedToAWidget_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_linkedToAWidget_set(long jarg1, RuntimeStep jarg1_, boolean jarg2);

  public final static native boolean RuntimeStep_hasStartValue_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_hasStartValue_set(long jarg1, RuntimeStep jarg1_, boolean jarg2);

  /**
   * columnIdentifiers, widgets and dimensions are VectorString fields, set with the vector's
   * proxy.
   */
  public final static native long RuntimeStep_columnIdentifiers_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_columnIdentifiers_set(long jarg1, RuntimeStep jarg1_, long jarg2, VectorString jarg2_);

  public final static native String RuntimeStep_getStepSelectionAsString(long jarg1, RuntimeStep jarg1_);

  public final static native long RuntimeStep_widgets_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_widgets_set(long jarg1, RuntimeStep jarg1_, long jarg2, VectorString jarg2_);

  /**
   * stepType and stepStatus are ints; stepStatus is the kind of value Runtime_failedStepStatus
   * reports for a step that failed.
   */
  public final static native int RuntimeStep_stepType_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepType_set(long jarg1, RuntimeStep jarg1_, int jarg2);

  public final static native long RuntimeStep_boundToSteps_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_boundToSteps_set(long jarg1, RuntimeStep jarg1_, long jarg2);

  /**
   * The step's RuntimeQuery is set with address and proxy.
   */
  public final static native long RuntimeStep_query_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_query_set(long jarg1, RuntimeStep jarg1_, long jarg2, RuntimeQuery jarg2_);

  public final static native int RuntimeStep_stepStatus_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_stepStatus_set(long jarg1, RuntimeStep jarg1_, int jarg2);

  public final static native long RuntimeStep_nativeService_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_nativeService_set(long jarg1, RuntimeStep jarg1_, long jarg2, RuntimeNativeService jarg2_);

  public final static native long RuntimeStep_dimensions_get(long jarg1, RuntimeStep jarg1_);

  public final static native void RuntimeStep_dimensions_set(long jarg1, RuntimeStep jarg1_, long jarg2, VectorString jarg2_);

  public final static native long new_RuntimeStep();

  /**
   * The three init methods return int status codes; initLensStepWithRootJson also takes a name and
   * two addresses and initDashboardStepWithRootJson takes a name and one address.
   */
  public final static native int RuntimeStep_initLensStepWithRootJson(long jarg1, RuntimeStep jarg1_, String jarg2, long jarg3, long jarg4);

  public final static native int RuntimeStep_initRegularQueryWithRootJson(long jarg1, RuntimeStep jarg1_, long jarg2);

  /**
   * Switches the step's query back to simple form, paired with
   * RuntimeQuery_updateQueryToSimpleQuery.
   */
  public final static native void RuntimeStep_resetQueryToSimpleQuery(long jarg1, RuntimeStep jarg1_);

  public final static native int RuntimeStep_initDashboardStepWithRootJson(long jarg1, RuntimeStep jarg1_, String jarg2, long jarg3);

  /**
   * lastBuildQueryJson and lastBuildQueryString return the stored output of the latest build,
   * while buildQueryString builds again.
   */
  public final static native long RuntimeStep_lastBuildQueryJson(long jarg1, RuntimeStep jarg1_);

  public final static native String RuntimeStep_lastBuildQueryString(long jarg1, RuntimeStep jarg1_);

  public final static native String RuntimeStep_buildQueryString(long jarg1, RuntimeStep jarg1_);

  public final static native void delete_RuntimeStep(long jarg1);

  /**
   * Top-level runtime fields: class name, identifier, name, description, last modified time,
   * folder, bindings, service and the collections below.
   */
  public final static native String Runtime_className_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_className_set(long jarg1, Runtime jarg1_, String jarg2);

  public final static native String Runtime_identifier_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_identifier_set(long jarg1, Runtime jarg1_, String jarg2);

  public final static native String Runtime_name_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_name_set(long jarg1, Runtime jarg1_, String jarg2);

  public final static native String Runtime_description_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_description_set(long jarg1, Runtime jarg1_, String jarg2);

  /**
   * lastModified is an int.
   */
  public final static native int Runtime_lastModified_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_lastModified_set(long jarg1, Runtime jarg1_, int jarg2);

  public final static native String Runtime_folderId_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_folderId_set(long jarg1, Runtime jarg1_, String jarg2);

  /**
   * bindings, steps, widgets, edgemarts and globalFilters cross as bare addresses; use
   * stepWithName, widgetWithName and getWidgetsAsVector for typed access.
   */
  public final static native long Runtime_bindings_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_bindings_set(long jarg1, Runtime jarg1_, long jarg2);

  public final static native long Runtime_nativeService_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_nativeService_set(long jarg1, Runtime jarg1_, long jarg2, RuntimeNativeService jarg2_);

  public final static native long Runtime_steps_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_steps_set(long jarg1, Runtime jarg1_, long jarg2);

  public final static native long Runtime_widgets_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_widgets_set(long jarg1, Runtime jarg1_, long jarg2);

  public final static native long Runtime_edgemarts_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_edgemarts_set(long jarg1, Runtime jarg1_, long jarg2);

  public final static native long Runtime_globalFilters_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_globalFilters_set(long jarg1, Runtime jarg1_, long jarg2);

  /**
   * runtimeType and initStatus are ints; initWithRawContent also returns an int.
   */
  public final static native int Runtime_runtimeType_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_runtimeType_set(long jarg1, Runtime jarg1_, int jarg2);

  public final static native int Runtime_initStatus_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_initStatus_set(long jarg1, Runtime jarg1_, int jarg2);

  /**
   * When setup fails, failedStepName and failedStepStatus record which step failed and its status.
   */
  public final static native String Runtime_failedStepName_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_failedStepName_set(long jarg1, Runtime jarg1_, String jarg2);

  public final static native int Runtime_failedStepStatus_get(long jarg1, Runtime jarg1_);

  public final static native void Runtime_failedStepStatus_set(long jarg1, Runtime jarg1_, int jarg2);

  public final static native long new_Runtime();

  /**
   * Three bootstrap overloads: none, a boolean with an address, or a boolean with a String.
   */
  public final static native void Runtime_bootstrap__SWIG_0(long jarg1, Runtime jarg1_);

  public final static native void Runtime_bootstrap__SWIG_1(long jarg1, Runtime jarg1_, boolean jarg2, long jarg3);

  public final static native void Runtime_bootstrap__SWIG_2(long jarg1, Runtime jarg1_, boolean jarg2, String jarg3);

  /**
   * Builds raw content text from four Strings, two addresses and a boolean; initWithRawContent
   * takes raw content along with a second String and a service.
   */
  public final static native String Runtime_createRawContentString(long jarg1, Runtime jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, long jarg6, long jarg7, boolean jarg8);

  /**
   * Builds the root JSON for one step as an address, or as a String with the AsString form.
   */
  public final static native long Runtime_createRootJsonForStep(long jarg1, Runtime jarg1_, long jarg2, RuntimeStep jarg2_, long jarg3, boolean jarg4);

  public final static native String Runtime_createRootJsonForStepAsString(long jarg1, Runtime jarg1_, long jarg2, RuntimeStep jarg2_, boolean jarg3);

  /**
   * Lookups by name return addresses; what they return for an unknown name is decided natively, so
   * check before using the address.
   */
  public final static native long Runtime_stepWithName(long jarg1, Runtime jarg1_, String jarg2);

  public final static native long Runtime_getWidgetsAsVector(long jarg1, Runtime jarg1_);

  public final static native long Runtime_widgetWithName(long jarg1, Runtime jarg1_, String jarg2);

  /**
   * removeStep takes a step proxy; removeWidget takes a name and a boolean.
   */
  public final static native void Runtime_removeStep(long jarg1, Runtime jarg1_, long jarg2, RuntimeStep jarg2_);

  /**
   * Widget edits go by name: updateWidgetDefinition takes a name, a definition and an address, and
   * addWidget returns the new widget's address.
   */
  public final static native void Runtime_updateWidgetDefinition(long jarg1, Runtime jarg1_, String jarg2, String jarg3, long jarg4);

  public final static native void Runtime_removeWidget(long jarg1, Runtime jarg1_, String jarg2, boolean jarg3);

  public final static native long Runtime_addWidget(long jarg1, Runtime jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, long jarg6, RuntimeStep jarg6_);

  /**
   * getNumberOfSteps returns an int and getFirstStep returns an address.
   */
  public final static native int Runtime_getNumberOfSteps(long jarg1, Runtime jarg1_);

  public final static native long Runtime_getFirstStep(long jarg1, Runtime jarg1_);

  /**
   * resultsReturned takes a result for a step and fills the caller's step vector and two String
   * vectors.
   */
  public final static native void Runtime_resultsReturned__SWIG_0(long jarg1, Runtime jarg1_, String jarg2, String jarg3, long jarg4, VectorRuntimeStep jarg4_, long jarg5, VectorString jarg5_, long jarg6, VectorString jarg6_);

  public final static native void Runtime_resultsReturned__SWIG_1(long jarg1, Runtime jarg1_, String jarg2, long jarg3, long jarg4, VectorRuntimeStep jarg4_, long jarg5, VectorString jarg5_, long jarg6, VectorString jarg6_);

  /**
   * Link queries take a step name; hasRelatedSteps and getRelatedSteps also take an int, and
   * getRelatedSteps fills a step vector the caller owns.
   */
  public final static native boolean Runtime_isStepLinkToAWidget(long jarg1, Runtime jarg1_, String jarg2);

  public final static native boolean Runtime_hasRelatedSteps(long jarg1, Runtime jarg1_, String jarg2, int jarg3);

  public final static native void Runtime_getRelatedSteps(long jarg1, Runtime jarg1_, String jarg2, int jarg3, long jarg4, VectorRuntimeStep jarg4_);

  /**
   * stepsToRun fills a step vector, using every step or only those named in a VectorString.
   */
  public final static native void Runtime_stepsToRun__SWIG_0(long jarg1, Runtime jarg1_, long jarg2, VectorRuntimeStep jarg2_);

  public final static native void Runtime_stepsToRun__SWIG_1(long jarg1, Runtime jarg1_, long jarg2, VectorString jarg2_, long jarg3, VectorRuntimeStep jarg3_);

  /**
   * Says whether a step is linked to any widget named in the given vector.
   */
  public final static native boolean Runtime_isStepLinkToWidgets(long jarg1, Runtime jarg1_, long jarg2, RuntimeStep jarg2_, long jarg3, VectorString jarg3_);

  /**
   * Applies saved state from a JSON address or a String; getStateJSON and getStateJSONString
   * return the current state in the same two forms.
   */
  public final static native void Runtime_applyState__SWIG_0(long jarg1, Runtime jarg1_, long jarg2);

  public final static native void Runtime_applyState__SWIG_1(long jarg1, Runtime jarg1_, String jarg2);

  public final static native long Runtime_getStateJSON(long jarg1, Runtime jarg1_);

  public final static native String Runtime_getStateJSONString(long jarg1, Runtime jarg1_);

  /**
   * Three overloads create a new runtime around one step, returning its address; the caller owns
   * that runtime and frees it with delete_Runtime.
   */
  public final static native long Runtime_createNewRuntimeWithStep__SWIG_0(long jarg1, Runtime jarg1_, String jarg2, String jarg3);

  public final static native long Runtime_createNewRuntimeWithStep__SWIG_1(long jarg1, Runtime jarg1_, String jarg2, String jarg3, long jarg4, RuntimeNativeService jarg4_, String jarg5);

  public final static native long Runtime_createNewRuntimeWithStep__SWIG_2(long jarg1, Runtime jarg1_, String jarg2, long jarg3, long jarg4, RuntimeNativeService jarg4_, String jarg5);

  /**
   * Four overloads create a new runtime around one widget, from names, from a name and an address,
   * or from a widget proxy with more parts.
   */
  public final static native long Runtime_createNewRuntimeWithWidget__SWIG_0(long jarg1, Runtime jarg1_, String jarg2, String jarg3);

  public final static native long Runtime_createNewRuntimeWithWidget__SWIG_1(long jarg1, Runtime jarg1_, String jarg2, long jarg3);

  public final static native long Runtime_createNewRuntimeWithWidget__SWIG_2(long jarg1, Runtime jarg1_, long jarg2, RuntimeWidget jarg2_, long jarg3, long jarg4, long jarg5, RuntimeNativeService jarg5_, String jarg6);

  public final static native long Runtime_createNewRuntimeWithWidget__SWIG_3(long jarg1, Runtime jarg1_, long jarg2, RuntimeWidget jarg2_, String jarg3, String jarg4, long jarg5, RuntimeNativeService jarg5_, String jarg6);

  /**
   * Returns the address of the step behind the named widget.
   */
  public final static native long Runtime_stepForWidget(long jarg1, Runtime jarg1_, String jarg2);

  public final static native int Runtime_initWithRawContent(long jarg1, Runtime jarg1_, String jarg2, String jarg3, long jarg4, RuntimeNativeService jarg4_);

  /**
   * selectWidget takes a widget name and a selection, then fills three output vectors in the same
   * shape as resultsReturned.
   */
  public final static native void Runtime_selectWidget__SWIG_0(long jarg1, Runtime jarg1_, String jarg2, long jarg3, long jarg4, VectorRuntimeStep jarg4_, long jarg5, VectorString jarg5_);

  public final static native void Runtime_selectWidget__SWIG_1(long jarg1, Runtime jarg1_, String jarg2, long jarg3, long jarg4, VectorRuntimeStep jarg4_, long jarg5, VectorString jarg5_, long jarg6, VectorString jarg6_);

  public final static native void Runtime_selectWidget__SWIG_2(long jarg1, Runtime jarg1_, String jarg2, String jarg3, long jarg4, VectorRuntimeStep jarg4_, long jarg5, VectorString jarg5_, long jarg6, VectorString jarg6_);

  /**
   * Creates a service object; Java code subclasses RuntimeNativeService and director_connect links
   * it so native calls reach the Java overrides.
   */
  public final static native long new_RuntimeNativeService();

  public final static native void delete_RuntimeNativeService(long jarg1);

  /**
   * A shared service is set on one call and read on another, so the setter must run before any
   * native code needs the shared service.
   */
  public final static native void RuntimeNativeService_setSharedServices(long jarg1, RuntimeNativeService jarg1_);

  public final static native long RuntimeNativeService_getSharedServices();

  /**
   * Limits come back as ints; the SWIG_1 form takes a query type.
   */
  public final static native int RuntimeNativeService_defaultQueryLimit__SWIG_0(long jarg1, RuntimeNativeService jarg1_);

  public final static native int RuntimeNativeService_defaultQueryLimit__SWIG_1(long jarg1, RuntimeNativeService jarg1_, int jarg2);

  public final static native int RuntimeNativeService_defaultSearchQueryLimit(long jarg1, RuntimeNativeService jarg1_);

  /**
   * Boolean capability checks the native builder asks the service for.
   */
  public final static native boolean RuntimeNativeService_shouldRewriteCompareTable(long jarg1, RuntimeNativeService jarg1_);

  public final static native boolean RuntimeNativeService_needToGenerateLocalQueryJson(long jarg1, RuntimeNativeService jarg1_);

  public final static native boolean RuntimeNativeService_supportsDecimalQuery(long jarg1, RuntimeNativeService jarg1_);

  /**
   * Reads two date Strings and writes two timestamps through the double addresses passed in, not
   * through a return value.
   */
  public final static native void RuntimeNativeService_timeStampsFromAbsoluteDateRangeValues(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, long jarg4, long jarg5);

  /**
   * The field type comes back as an int; on the Java side it is the swigValue of the enum the
   * service returns.
   */
  public final static native int RuntimeNativeService_fieldType(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  /**
   * Formatting requests: each takes a field or measure, an operator int and values and returns the
   * query text fragment.
   */
  public final static native String RuntimeNativeService_formattedDimensionFilterString__SWIG_0(long jarg1, RuntimeNativeService jarg1_, String jarg2, int jarg3, String jarg4, boolean jarg5);

  public final static native String RuntimeNativeService_formattedDimensionFilterString__SWIG_1(long jarg1, RuntimeNativeService jarg1_, String jarg2, int jarg3, String jarg4);

  public final static native String RuntimeNativeService_formattedFieldAbsoluteDateValue(long jarg1, RuntimeNativeService jarg1_, String jarg2, double jarg3, String jarg4);

  public final static native String RuntimeNativeService_formattedFieldRelativeDateValue(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, int jarg4, String jarg5);

  public final static native String RuntimeNativeService_formattedFieldFiscalDateValue(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, int jarg4, String jarg5);

  public final static native String RuntimeNativeService_formattedFieldNumberValue(long jarg1, RuntimeNativeService jarg1_, String jarg2, double jarg3, String jarg4);

  public final static native String RuntimeNativeService_formattedFieldStringValue(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, String jarg4);

  public final static native String RuntimeNativeService_formattedMeasureFilterString__SWIG_0(long jarg1, RuntimeNativeService jarg1_, String jarg2, int jarg3, String jarg4, String jarg5, boolean jarg6);

  public final static native String RuntimeNativeService_formattedMeasureFilterString__SWIG_1(long jarg1, RuntimeNativeService jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);

  public final static native String RuntimeNativeService_formattedMeasureStringForMeasure(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);

  /**
   * Returns the largest number of decimal places found in the given values, as an int.
   */
  public final static native int RuntimeNativeService_maxNumberOfDecimalPointsOfValues(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, String jarg4);

  public final static native String RuntimeNativeService_labelForMultipleValues(long jarg1, RuntimeNativeService jarg1_, int jarg2);

  public final static native String RuntimeNativeService_labelForEmptyValue(long jarg1, RuntimeNativeService jarg1_);

  /**
   * Field and dataset lookups pass names as Strings and get Strings back; childFieldsForDateField
   * fills a MapStringString instead.
   */
  public final static native String RuntimeNativeService_parentFieldForSubField(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  public final static native String RuntimeNativeService_keyValueForSubField(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  public final static native void RuntimeNativeService_childFieldsForDateField(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, long jarg4, MapStringString jarg4_);

  public final static native String RuntimeNativeService_localizedStringWithKey(long jarg1, RuntimeNativeService jarg1_, String jarg2);

  public final static native String RuntimeNativeService_edgemartIdFromFullIdentifier(long jarg1, RuntimeNativeService jarg1_, String jarg2);

  public final static native String RuntimeNativeService_edgemartAliasFromFullIdentifier(long jarg1, RuntimeNativeService jarg1_, String jarg2);

  public final static native String RuntimeNativeService_parentFieldForFields(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  /**
   * Loads a dataset's main JSON into the address passed in.
   */
  public final static native void RuntimeNativeService_loadMainJsonForEdgemart(long jarg1, RuntimeNativeService jarg1_, String jarg2, long jarg3);

  public final static native String RuntimeNativeService_absoluteDateJsonForTimestamp(long jarg1, RuntimeNativeService jarg1_, double jarg2);

  public final static native String RuntimeNativeService_absoluteDateStringForTimestamp(long jarg1, RuntimeNativeService jarg1_, double jarg2);

  public final static native String RuntimeNativeService_fieldNameLabel(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  public final static native String RuntimeNativeService_fullEdgemartIdentifierFromName(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3);

  /**
   * logMessage takes the level as an int that the upcall turns into RuntimeNativeServiceLogLevel.
   */
  public final static native void RuntimeNativeService_logMessage(long jarg1, RuntimeNativeService jarg1_, String jarg2, String jarg3, int jarg4);

  /**
   * change_ownership takes the proxy, its address and a boolean that decides which side owns the
   * native object.
   */
  public final static native void RuntimeNativeService_change_ownership(RuntimeNativeService jarg1_, long jarg2, boolean jarg3);

  /**
   * director_connect takes the proxy, its address and two booleans, linking the Java object to
   * native code so upcalls reach the Java overrides.
   */
  public final static native void RuntimeNativeService_director_connect(RuntimeNativeService jarg1_, long jarg2, boolean jarg3, boolean jarg4);

  // Director upcalls: invoked from native code to dispatch into the Java RuntimeNativeService implementation.

  public static String SwigDirector_RuntimeNativeService_absoluteDateJsonForTimestamp(RuntimeNativeService jself, double timestamp) {
    // Each upcall passes its arguments to the Java implementation as they are and returns its
    // result; an exception thrown here goes back into native code.
    return jself.absoluteDateJsonForTimestamp(timestamp);
  }

  public static String SwigDirector_RuntimeNativeService_absoluteDateStringForTimestamp(RuntimeNativeService jself, double timestamp) {
    return jself.absoluteDateStringForTimestamp(timestamp);
  }

  public static void SwigDirector_RuntimeNativeService_childFieldsForDateField(RuntimeNativeService jself, String edgemart, String fieldName, long childFields) {
    // The native map arrives as a bare address and is wrapped with false as the second argument,
    // which under this proxy convention means the Java wrapper does not own the map, so the
    // implementation fills the caller's map.
    jself.childFieldsForDateField(edgemart, fieldName, new MapStringString(childFields, false));
  }

  public static int SwigDirector_RuntimeNativeService_defaultQueryLimit__SWIG_0(RuntimeNativeService jself) {
    // The two limit upcalls match the overloads: one with no argument and one with a query type
    // int.
    return jself.defaultQueryLimit();
  }

  public static int SwigDirector_RuntimeNativeService_defaultQueryLimit__SWIG_1(RuntimeNativeService jself, int queryType) {
    return jself.defaultQueryLimit(queryType);
  }

  public static int SwigDirector_RuntimeNativeService_defaultSearchQueryLimit(RuntimeNativeService jself) {
    return jself.defaultSearchQueryLimit();
  }

  public static String SwigDirector_RuntimeNativeService_edgemartAliasFromFullIdentifier(RuntimeNativeService jself, String fullIdentifier) {
    return jself.edgemartAliasFromFullIdentifier(fullIdentifier);
  }

  public static String SwigDirector_RuntimeNativeService_edgemartIdFromFullIdentifier(RuntimeNativeService jself, String fullIdentifier) {
    return jself.edgemartIdFromFullIdentifier(fullIdentifier);
  }

  public static String SwigDirector_RuntimeNativeService_fieldNameLabel(RuntimeNativeService jself, String edgemart, String fieldName) {
    return jself.fieldNameLabel(edgemart, fieldName);
  }

  public static int SwigDirector_RuntimeNativeService_fieldType(RuntimeNativeService jself, String edgemart, String fieldName) {
    // Turns the returned enum into the int native code expects; if the implementation returns
    // null, swigValue throws NullPointerException.
    return jself.fieldType(edgemart, fieldName).swigValue();
  }

  public static String SwigDirector_RuntimeNativeService_formattedDimensionFilterString__SWIG_0(RuntimeNativeService jself, String fieldName, int filterOperator, String value, boolean flag) {
    // swigToEnum turns the operator int into the matching enum; with 3 passed in, the
    // implementation gets the constant whose swigValue is 3, the reverse of the swigValue call in
    // fieldType.
    return jself.formattedDimensionFilterString(fieldName, QueryFilterOperatorType.swigToEnum(filterOperator), value, flag);
  }

  public static String SwigDirector_RuntimeNativeService_formattedDimensionFilterString__SWIG_1(RuntimeNativeService jself, String fieldName, int filterOperator, String value) {
    return jself.formattedDimensionFilterString(fieldName, QueryFilterOperatorType.swigToEnum(filterOperator), value);
  }

  public static String SwigDirector_RuntimeNativeService_formattedFieldAbsoluteDateValue(RuntimeNativeService jself, String fieldName, double timestamp, String edgemart) {
    return jself.formattedFieldAbsoluteDateValue(fieldName, timestamp, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedFieldFiscalDateValue(RuntimeNativeService jself, String fieldName, String scale, int offset, String edgemart) {
    // Fiscal and relative date formatting receive scale and offset as they are; the offset is an
    // int here.
    return jself.formattedFieldFiscalDateValue(fieldName, scale, offset, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedFieldNumberValue(RuntimeNativeService jself, String fieldName, double value, String edgemart) {
    return jself.formattedFieldNumberValue(fieldName, value, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedFieldRelativeDateValue(RuntimeNativeService jself, String fieldName, String scale, int offset, String edgemart) {
    return jself.formattedFieldRelativeDateValue(fieldName, scale, offset, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedFieldStringValue(RuntimeNativeService jself, String fieldName, String value, String edgemart) {
    return jself.formattedFieldStringValue(fieldName, value, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedMeasureFilterString__SWIG_0(RuntimeNativeService jself, String fieldName, int filterOperator, String value, String edgemart, boolean flag) {
    return jself.formattedMeasureFilterString(fieldName, QueryFilterOperatorType.swigToEnum(filterOperator), value, edgemart, flag);
  }

  public static String SwigDirector_RuntimeNativeService_formattedMeasureFilterString__SWIG_1(RuntimeNativeService jself, String fieldName, int filterOperator, String value, String edgemart) {
    return jself.formattedMeasureFilterString(fieldName, QueryFilterOperatorType.swigToEnum(filterOperator), value, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_formattedMeasureStringForMeasure(RuntimeNativeService jself, String measureFunction, String measureField, String measureAlias, String edgemart) {
    return jself.formattedMeasureStringForMeasure(measureFunction, measureField, measureAlias, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_fullEdgemartIdentifierFromName(RuntimeNativeService jself, String name, String folderId) {
    return jself.fullEdgemartIdentifierFromName(name, folderId);
  }

  public static String SwigDirector_RuntimeNativeService_keyValueForSubField(RuntimeNativeService jself, String subField, String edgemart) {
    return jself.keyValueForSubField(subField, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_labelForEmptyValue(RuntimeNativeService jself) {
    return jself.labelForEmptyValue();
  }

  public static String SwigDirector_RuntimeNativeService_labelForMultipleValues(RuntimeNativeService jself, int count) {
    return jself.labelForMultipleValues(count);
  }

  public static void SwigDirector_RuntimeNativeService_loadMainJsonForEdgemart(RuntimeNativeService jself, String edgemart, long mainJson) {
    // The output string is wrapped around its native address without Java ownership, so the
    // implementation writes into a buffer that native code owns and reads after the call.
    jself.loadMainJsonForEdgemart(edgemart, new SWIGTYPE_p_std__string(mainJson, false));
  }

  public static String SwigDirector_RuntimeNativeService_localizedStringWithKey(RuntimeNativeService jself, String key) {
    return jself.localizedStringWithKey(key);
  }

  public static void SwigDirector_RuntimeNativeService_logMessage(RuntimeNativeService jself, String message, String category, int level) {
    // The log level int is turned into RuntimeNativeServiceLogLevel before the call, in the same
    // way as the operator ints.
    jself.logMessage(message, category, RuntimeNativeServiceLogLevel.swigToEnum(level));
  }

  public static int SwigDirector_RuntimeNativeService_maxNumberOfDecimalPointsOfValues(RuntimeNativeService jself, String edgemart, String fieldName, String values) {
    return jself.maxNumberOfDecimalPointsOfValues(edgemart, fieldName, values);
  }

  public static boolean SwigDirector_RuntimeNativeService_needToGenerateLocalQueryJson(RuntimeNativeService jself) {
    return jself.needToGenerateLocalQueryJson();
  }

  public static String SwigDirector_RuntimeNativeService_parentFieldForFields(RuntimeNativeService jself, String fields, String edgemart) {
    return jself.parentFieldForFields(fields, edgemart);
  }

  public static String SwigDirector_RuntimeNativeService_parentFieldForSubField(RuntimeNativeService jself, String subField, String edgemart) {
    return jself.parentFieldForSubField(subField, edgemart);
  }

  public static boolean SwigDirector_RuntimeNativeService_shouldRewriteCompareTable(RuntimeNativeService jself) {
    return jself.shouldRewriteCompareTable();
  }

  public static boolean SwigDirector_RuntimeNativeService_supportsDecimalQuery(RuntimeNativeService jself) {
    return jself.supportsDecimalQuery();
  }

  public static void SwigDirector_RuntimeNativeService_timeStampsFromAbsoluteDateRangeValues(RuntimeNativeService jself, String startValue, String endValue, long startTimestamp, long endTimestamp) {
    // Both timestamps come in as addresses wrapped without Java ownership, so the implementation
    // sets the caller's two doubles instead of returning values.
    jself.timeStampsFromAbsoluteDateRangeValues(startValue, endValue, new SWIGTYPE_p_double(startTimestamp, false), new SWIGTYPE_p_double(endTimestamp, false));
  }

  /**
   * A query holds its load, filters before and after projection, groupings, measures, limit,
   * order, Pigql lines and flags; the init methods set these up for a given use.
   */
  public final static native long new_RuntimeQuery();

  /**
   * Init variants for a Pigql text, a link, a filter, a filter after projection with its
   * groupings, and a search; each takes the strings and parts that use needs.
   */
  public final static native void RuntimeQuery_initWithPigqlQuery(long jarg1, RuntimeQuery jarg1_, String jarg2, String jarg3);

  public final static native void RuntimeQuery_initQueryForLink__SWIG_0(long jarg1, RuntimeQuery jarg1_, String jarg2, String jarg3, long jarg4, VectorString jarg4_, long jarg5, VectorString jarg5_, String jarg6, String jarg7);

  public final static native void RuntimeQuery_initQueryForLink__SWIG_1(long jarg1, RuntimeQuery jarg1_, String jarg2, long jarg3, VectorString jarg3_, long jarg4, VectorString jarg4_, long jarg5, VectorString jarg5_, String jarg6, String jarg7);

  public final static native void RuntimeQuery_initQueryForFilter(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryFilter jarg2_, String jarg3, String jarg4);

  public final static native void RuntimeQuery_initQueryForPostProjectionFilter(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryFilter jarg2_, String jarg3, String jarg4, long jarg5, QueryGroupings jarg5_, boolean jarg6);

  public final static native void RuntimeQuery_initQueryForSearch__SWIG_0(long jarg1, RuntimeQuery jarg1_, long jarg2, String jarg3, String jarg4, String jarg5);

  public final static native void RuntimeQuery_initQueryForSearch__SWIG_1(long jarg1, RuntimeQuery jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);

  /**
   * Builds from the service stored on the query, with no service argument; lastBuildQueryString
   * and lastBuildQueryJson keep the result.
   */
  public final static native String RuntimeQuery_buildQueryString(long jarg1, RuntimeQuery jarg1_);

  /**
   * applyOrderBy takes a field name and a direction; isOrderByField tests a name and removeOrderBy
   * clears the order.
   */
  public final static native void RuntimeQuery_applyOrderBy(long jarg1, RuntimeQuery jarg1_, String jarg2, boolean jarg3);

  public final static native boolean RuntimeQuery_isOrderByField(long jarg1, RuntimeQuery jarg1_, String jarg2);

  public final static native void RuntimeQuery_removeOrderBy(long jarg1, RuntimeQuery jarg1_);

  /**
   * Removes post-projection filters for the named measure, with a boolean that changes the match.
   */
  public final static native void RuntimeQuery_removePostProjectionFiltersForMeasure(long jarg1, RuntimeQuery jarg1_, String jarg2, boolean jarg3);

  /**
   * addFilterAfterGrouping and autoAddCountMeasure are flags the builder reads.
   */
  public final static native boolean RuntimeQuery_addFilterAfterGrouping_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_addFilterAfterGrouping_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  public final static native boolean RuntimeQuery_autoAddCountMeasure_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_autoAddCountMeasure_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  /**
   * Asks at the query level whether it groups by all.
   */
  public final static native boolean RuntimeQuery_isGroupByAll(long jarg1, RuntimeQuery jarg1_);

  /**
   * Query reshaping calls: switch to simple form, drop statements that are not valid, or clear
   * every component.
   */
  public final static native void RuntimeQuery_updateQueryToSimpleQuery(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_removeInvalidStatements(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_removeAllQueryComponents(long jarg1, RuntimeQuery jarg1_);

  /**
   * Sets the load from two Strings.
   */
  public final static native void RuntimeQuery_loadEdgemart(long jarg1, RuntimeQuery jarg1_, String jarg2, String jarg3);

  /**
   * Measures and groupings are set with address and proxy, so each set's proxy must stay reachable
   * until the call returns.
   */
  public final static native void RuntimeQuery_measures_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryMeasures jarg2_);

  public final static native long RuntimeQuery_measures_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_groupings_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryGroupings jarg2_);

  public final static native long RuntimeQuery_groupings_get(long jarg1, RuntimeQuery jarg1_);

  /**
   * Counts of valid measures and groupings as longs, read from the sets' valid lists, so they are
   * accurate only after updateValidItems has run.
   */
  public final static native long RuntimeQuery_validMeasuresCount(long jarg1, RuntimeQuery jarg1_);

  public final static native long RuntimeQuery_validGroupingsCount(long jarg1, RuntimeQuery jarg1_);

  /**
   * The query's own service, used by buildQueryString, which takes no service argument.
   */
  public final static native void RuntimeQuery_nativeService_set(long jarg1, RuntimeQuery jarg1_, long jarg2, RuntimeNativeService jarg2_);

  public final static native long RuntimeQuery_nativeService_get(long jarg1, RuntimeQuery jarg1_);

  public final static native String RuntimeQuery_edgemartIdentifier_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_edgemartIdentifier_set(long jarg1, RuntimeQuery jarg1_, String jarg2);

  /**
   * Returns the datasets used by the query's Pigql lines, as an address.
   */
  public final static native long RuntimeQuery_edgemartsForPigql(long jarg1, RuntimeQuery jarg1_);

  /**
   * queryType is an int, the kind of value defaultQueryLimit's SWIG_1 overload takes.
   */
  public final static native int RuntimeQuery_queryType_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_queryType_set(long jarg1, RuntimeQuery jarg1_, int jarg2);

  /**
   * Pre-projection and post-projection filters are separate QueryFilters objects, so a filter's
   * postProjectionFilter flag should match the set that holds it.
   */
  public final static native long RuntimeQuery_preProjectionFilters_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_preProjectionFilters_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryFilters jarg2_);

  public final static native long RuntimeQuery_postProjectionFilters_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_postProjectionFilters_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryFilters jarg2_);

  /**
   * Load, limit and order statements are set with address and proxy.
   */
  public final static native long RuntimeQuery_load_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_load_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryLoad jarg2_);

  public final static native long RuntimeQuery_limit_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_limit_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryLimit jarg2_);

  public final static native long RuntimeQuery_orderBy_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_orderBy_set(long jarg1, RuntimeQuery jarg1_, long jarg2, QueryOrder jarg2_);

  /**
   * autoFilter and the compare table flags mark the kind of query being built; a dynamic compare
   * table query has its own flag beside compareTableQuery.
   */
  public final static native boolean RuntimeQuery_autoFilter_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_autoFilter_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  public final static native boolean RuntimeQuery_compareTableQuery_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_compareTableQuery_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  public final static native boolean RuntimeQuery_dynamicCompareTableQuery_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_dynamicCompareTableQuery_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  /**
   * grainValueQuery is a separate flag on the query.
   */
  public final static native boolean RuntimeQuery_grainValueQuery_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_grainValueQuery_set(long jarg1, RuntimeQuery jarg1_, boolean jarg2);

  public final static native String RuntimeQuery_className_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_className_set(long jarg1, RuntimeQuery jarg1_, String jarg2);

  /**
   * Cached output of the latest build, as a String and as a JSON address.
   */
  public final static native String RuntimeQuery_lastBuildQueryString_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_lastBuildQueryString_set(long jarg1, RuntimeQuery jarg1_, String jarg2);

  public final static native long RuntimeQuery_lastBuildQueryJson_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_lastBuildQueryJson_set(long jarg1, RuntimeQuery jarg1_, long jarg2);

  /**
   * pigqLines is a VectorQueryPigqlLine, set with the vector's proxy.
   */
  public final static native long RuntimeQuery_pigqLines_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_pigqLines_set(long jarg1, RuntimeQuery jarg1_, long jarg2, VectorQueryPigqlLine jarg2_);

  /**
   * Names of the measure columns to show, kept as a VectorString.
   */
  public final static native long RuntimeQuery_visibleMeasuresColumnNames_get(long jarg1, RuntimeQuery jarg1_);

  public final static native void RuntimeQuery_visibleMeasuresColumnNames_set(long jarg1, RuntimeQuery jarg1_, long jarg2, VectorString jarg2_);

  public final static native void delete_RuntimeQuery(long jarg1);

  /**
   * Private, so only the static initializer above calls it, once per class load.
   */
  private final static native void swig_module_init();

}
