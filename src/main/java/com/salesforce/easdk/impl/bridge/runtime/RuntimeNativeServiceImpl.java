/*
 * Answers metadata and formatting questions from the native Insights runtime, which calls these
 * overrides of RuntimeNativeService through its generated bridge. Every metadata answer comes from
 * one MetadataBundle fixed at construction: per-dataset Xmd gives labels, field types, measure
 * formats and date sub-field links, and DataSet lookups turn between names, ids and version ids.
 * Display strings are built from Android string resources reached through EaSdkManager's context,
 * with plain-text fallbacks for operators or functions that have no resource. Missing metadata,
 * empty input or unparsable JSON never throws here; each method falls back to an empty string, the
 * raw input, Invalid or a fixed number instead.
 */
package com.salesforce.easdk.impl.bridge.runtime;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.salesforce.chatter.R;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.data.DataSet;
import com.salesforce.easdk.impl.data.JacksonObjectMapper;
import com.salesforce.easdk.impl.data.Xmd;
import com.salesforce.easdk.impl.data.XmdMeasureFormat;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.legacyruntime.swig.InsightsRuntime;
import com.salesforce.legacyruntime.swig.MapStringString;
import com.salesforce.legacyruntime.swig.QueryFilterOperatorType;
import com.salesforce.legacyruntime.swig.RuntimeNativeService;
import com.salesforce.legacyruntime.swig.RuntimeNativeServiceFieldType;
import com.salesforce.legacyruntime.swig.RuntimeNativeServiceLogLevel;
import com.salesforce.legacyruntime.swig.SWIGTYPE_p_std__string;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class RuntimeNativeServiceImpl extends RuntimeNativeService {
    /**
     * Aggregation function names as they appear in queries; formattedMeasureStringForMeasure
     * switches on these constants, and formattedFunctionString matches the same spellings as
     * literals.
     */
    public static final String SUM_MEASURE = "sum";
    @VisibleForTesting public static final String MIN_MEASURE = "min";
    @VisibleForTesting public static final String MAX_MEASURE = "max";
    public static final String COUNT_MEASURE = "count";
    @VisibleForTesting public static final String UNIQUE_MEASURE = "unique";
    @VisibleForTesting public static final String AVG_MEASURE = "avg";

    /**
     * Row limit handed to the runtime for queries with at most one grouping column;
     * defaultQueryLimit(int) switches to the multi-grouping limit below once there are two or
     * more.
     */
    public static final int DEFAULT_QUERY_LIMIT = 100;
    private static final int SEARCH_LIMIT = 200;
    public static final int DEFAULT_QUERY_LIMIT_FOR_MULTI_GROUPING = 500;

    /**
     * Builds "<datasetId>/<currentVersionId>", the full identifier form that
     * getEdgemartIdFromFullIdentifier splits back apart on the slash.
     */
    private static final String DATASET_FULL_IDENTIFIER_FORMAT_STRING = "%s/%s";
    private static final String STDDEVP_MEASURE = "stddevp";
    private static final String FIRST_MEASURE = "first";
    private static final String LAST_MEASURE = "last";
    private static final String STDDEV_MEASURE = "stddev";
    private static final String MEDIAN_MEASURE = "median";
    private static final String VARP_MEASURE = "varp";
    private static final String VAR_MEASURE = "var";
    /**
     * Separator inside a single JSON string that packs several serialized sub-fields;
     * parentFieldForFields splits on it. String.split takes a regex, but tildes are literal there,
     * so the split is plain text.
     */
    private static final String COMPOSITE_QUERY_CONCENTRATOR = "~~~";

    private static final String TAG = RuntimeNativeServiceImpl.class.getSimpleName();
    private static final Logger LOGGER = EaSdkManager.INSTANCE.getLoggerProvider().provideLogger(RuntimeNativeServiceImpl.class);

    /**
     * Never null after construction, so no method checks the bundle itself, only what it returns.
     */
    private final MetadataBundle mMetadataBundle;

    /**
     * Gets a DatasetKey from a full dataset identifier string
     *
     * @param fullIdentifier A string of the form <edgemartId>/<edgemartVersionId>
     * @return A String representing the edgemartId. If there is no edgemartId, returns the original string. if the string is null returns the empty string.
     */
    @NonNull
    public static String getEdgemartIdFromFullIdentifier(final String fullIdentifier) {
        // Worked cases: "abc/123" gives "abc"; "abc" gives "abc"; "/x" gives "" because the first
        // split part is empty; "/" alone splits to an empty array (trailing empties are dropped),
        // so the original "/" is returned unchanged.
        String edgemartId = "";
        if (fullIdentifier != null) {
            edgemartId = fullIdentifier;
            String[] splits = fullIdentifier.split("/");
            if (splits.length > 0) {
                edgemartId = splits[0];
            }
        }
        return edgemartId;
    }

    public RuntimeNativeServiceImpl(final MetadataBundle metadataBundle) {
        // A null bundle is replaced by the shared empty bundle, so lookups simply find nothing and
        // each method takes its no-metadata fallback.
        mMetadataBundle = metadataBundle == null ? MetadataBundle.EMPTY_METADATA_BUNDLE : metadataBundle;
    }

    @Override
    public void childFieldsForDateField(final String dateSubField, final String edgemartIdentifier, final MapStringString ret) {
        if (ret != null) {
            // The output map is cleared before any check, so every early return leaves it empty
            // rather than holding entries from an earlier call.
            ret.clear();
            if (dateSubField.isEmpty() || StringUtils.isEmpty(edgemartIdentifier)) {
                return;
            }
            Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
            if (xmd != null) {
                // Only sub-fields the Xmd knows as parts of a composite date yield info; then the
                // year, month and day entries are copied under the runtime's own key names so the
                // native side can read them back by those keys.
                Map<String, String> info = xmd.compositeFieldInfoForDimension(dateSubField);
                if (info != null) {
                    String yearFieldName = InsightsRuntime.getDATE_FIELD_YEAR();
                    String monthFieldName = InsightsRuntime.getDATE_FIELD_MONTH();
                    String dayFieldName = InsightsRuntime.getDATE_FIELD_DAY();
                    ret.set(yearFieldName, info.get(yearFieldName));
                    ret.set(monthFieldName, info.get(monthFieldName));
                    ret.set(dayFieldName, info.get(dayFieldName));
                }
            }
        }
    }

    @Override
    public boolean supportsDecimalQuery() {
        // Fixed capability answer to the runtime: decimal queries are always reported as
        // supported.
        return true;
    }

    @Override
    public void loadMainJsonForEdgemart(String edgemartIdentifier, SWIGTYPE_p_std__string mainJson) {
    }

    @Override
    public int defaultQueryLimit() {
        return DEFAULT_QUERY_LIMIT;
    }

    @Override
    public int defaultQueryLimit(int intialQueryColoumnsCount) {
        // Example: 2 or more initial columns give 500 rows, while 1 or 0 give 100.
        return (intialQueryColoumnsCount > 1) ? DEFAULT_QUERY_LIMIT_FOR_MULTI_GROUPING : DEFAULT_QUERY_LIMIT;
    }

    @Override
    public int defaultSearchQueryLimit() {
        // Search queries get their own fixed limit of 200, independent of the column count.
        return SEARCH_LIMIT;
    }

    @Override
    public String edgemartAliasFromFullIdentifier(String fullIdentifier) {
        // The version part is dropped first, because datasets are looked up by id alone; an
        // unknown id yields "" rather than null.
        final DataSet dataSet = mMetadataBundle.getDatasetById(edgemartIdFromFullIdentifier(fullIdentifier));
        return dataSet != null ? dataSet.getName() : "";
    }

    @Override
    public String edgemartIdFromFullIdentifier(String fullEdgemartIdentifier) {
        return getEdgemartIdFromFullIdentifier(fullEdgemartIdentifier);
    }

    @Override
    public String fieldNameLabel(String fieldName, String edgemartIdentifier) {
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        // Without metadata for the dataset the raw field name doubles as its label, which
        // formattedMeasureStringForMeasure relies on when it builds measure titles.
        return xmd != null ? xmd.labelForField(fieldName) : fieldName;
    }

    @Override
    public RuntimeNativeServiceFieldType fieldType(String fieldName, String edgemartIdentifier) {
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        if (xmd != null) {
            // An empty field name is Invalid even when metadata exists, so Xmd is never asked
            // about it; any other name gets whatever type the Xmd reports.
            return StringUtils.isEmpty(fieldName)
                    ? RuntimeNativeServiceFieldType.Invalid
                    : xmd.getFieldType(fieldName);
        } else {
            return RuntimeNativeServiceFieldType.Invalid;
        }
    }

    /**
     * The same as {@link RuntimeNativeServiceImpl#formattedDimensionFilterString(String, QueryFilterOperatorType, String)} except with an
     * optional 4th argument for short (no field name) versions of filter strings.
     */
    @Override
    public String formattedDimensionFilterString(String fieldName, QueryFilterOperatorType queryOperationType, final String value, final boolean shortDescription) {
        // -1 marks "no resource chosen"; it stays -1 for a null operator or any operator without a
        // case below, which sends control to the plain fallback at the end.
        int resource = -1;
        if (queryOperationType != null) {
            switch (queryOperationType) {
                case Equal:
                    resource = shortDescription ? R.string.FILTER_DIM_SHORT_EQUAL_SINGLE : R.string.FILTER_DIM_EQUAL_SINGLE;
                    break;
                case NotEqual:
                    resource = shortDescription ? R.string.FILTER_DIM_SHORT_NOT_EQUAL_SINGLE : R.string.FILTER_DIM_NOT_EQUAL_SINGLE;
                    break;
                case Matches:
                    resource = shortDescription ? R.string.FILTER_DIM_SHORT_MATCHES : R.string.FILTER_DIM_MATCHES;
                    break;
                case Range:
                    resource = shortDescription ? R.string.FILTER_DIM_SHORT_EQUAL_MULTIPLE : R.string.FILTER_DIM_EQUAL_MULTIPLE;
                    break;
                case NotRange:
                    resource = shortDescription ? R.string.FILTER_DIM_SHORT_NOT_EQUAL_MULTIPLE : R.string.FILTER_DIM_NOT_EQUAL_MULTIPLE;
                    break;
            }
        }
        if (resource != -1) {
            // Short templates take only the value, long templates take the field name first and
            // then the value, so the argument order must match the resource placeholders.
            return shortDescription
                    ? String.format(EaSdkManager.getContext().getResources().getString(resource), value)
                    : String.format(EaSdkManager.getContext().getResources().getString(resource), fieldName, value);
        }

        String queryValue = value;
        // Operators without a resource still produce readable text, e.g. field "Region" with value
        // "West" gives "Region ? West", or "? West" in the short form.
        return shortDescription ? "? " + queryValue : fieldName + " ? " + queryValue;
    }

    @Override
    public String localizedStringWithKey(String key) {
        return WaveUtils.localizedStringWithKey(key);
    }

    @Override
    public String formattedFieldNumberValue(String fieldName, double value, String edgemartIdentifier) {
        // Without metadata the number is formatted with no measure format.
        String toReturn;
        // Stays null when the dataset has no Xmd, and formatNumber is then given no format;
        // otherwise the field's own measure format is used.
        XmdMeasureFormat format = null;
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        if (xmd != null) {
            format = xmd.getMeasureFormat(fieldName);
        }
        // The decimal-place count passed in is derived from the value itself through WaveUtils,
        // with 0 as its second argument.
        toReturn = WaveUtils.formatNumber(value, format, false, WaveUtils.getNumberOfDecimalPlaces(value, 0));

        return toReturn;
    }

    @Override
    public String formattedFieldStringValue(String stringValue, String fieldName, String edgemartIdentifier) {
        // Without metadata the raw value is returned untouched.
        String stringToReturn = stringValue;
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        if (xmd != null) {
            // With metadata the Xmd's value label replaces the raw value; an empty label becomes
            // the localized no-value placeholder, while a null label is returned as null.
            stringToReturn = xmd.valueLabelForField(stringValue, fieldName);
            if (stringToReturn != null && stringToReturn.isEmpty()) {
                stringToReturn = EaSdkManager.getContext().getString(R.string.NO_VALUE_PLACEHOLDER);
            }
        }

        return stringToReturn;
    }

    public String formattedFunctionString(String queryFunction) {
        // Null or empty input returns ""; any other name starts out as itself, so an unknown
        // function such as "p90" comes back unchanged.
        String stringToReturn = "";
        int stringResourceID = -1;

        if (!StringUtils.isEmpty(queryFunction)) {
            stringToReturn = queryFunction;
            switch (queryFunction) {
                case "count":
                    stringResourceID = R.string.aggType_count_function;
                    break;
                case "sum":
                    stringResourceID = R.string.aggType_sum_function;
                    break;
                case "avg":
                    stringResourceID = R.string.aggType_avg_function;
                    break;
                case "max":
                    stringResourceID = R.string.aggType_max_function;
                    break;
                case "min":
                    stringResourceID = R.string.aggType_min_function;
                    break;
                case "unique":
                    stringResourceID = R.string.aggType_unique_function;
                    break;
                case "first":
                    stringResourceID = R.string.aggType_first_function;
                    break;
                case "last":
                    stringResourceID = R.string.aggType_last_function;
                    break;
                case "stddev":
                    stringResourceID = R.string.aggType_stddev_function;
                    break;
                case "stddevp":
                    stringResourceID = R.string.aggType_stddevp_function;
                    break;
                case "var":
                    stringResourceID = R.string.aggType_var_function;
                    break;
                case "varp":
                    stringResourceID = R.string.aggType_varp_function;
                    break;
                case "median":
                    stringResourceID = R.string.aggType_median_function;
                    break;
            }

            // Only recognised names are swapped for their localized function text from the
            // aggType_*_function resources.
            if (stringResourceID != -1) {
                stringToReturn = EaSdkManager.getContext().getString(stringResourceID);
            }
        }

        return stringToReturn;
    }

    /**
     * The same as {@link RuntimeNativeServiceImpl#formattedMeasureFilterString(String, QueryFilterOperatorType, String, String)} except with an
     * optional 5th argument for short (no field name) versions of filter strings.
     */
    @Override
    public String formattedMeasureFilterString(String fieldName, QueryFilterOperatorType queryOperationType, String firstNumber, final String secondNumber, boolean shortDescription) {
        // Same -1 sentinel as the dimension version; a null or unmapped operator falls through to
        // the plain fallback below.
        int resource = -1;
        if (queryOperationType != null) {
            switch (queryOperationType) {
                case Equal:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_EQUAL : R.string.FILTER_MEASURE_EQUAL;
                    break;
                case Range:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_BETWEEN : R.string.FILTER_MEASURE_BETWEEN;
                    break;
                case NotEqual:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_NOT_EQUAL : R.string.FILTER_MEASURE_NOT_EQUAL;
                    break;
                case GreaterOrEqual:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_GREATER_THAN_OR_EQUAL : R.string.FILTER_MEASURE_GREATER_THAN_OR_EQUAL;
                    break;
                case GreaterThan:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_GREATER_THAN : R.string.FILTER_MEASURE_GREATER_THAN;
                    break;
                case LessThan:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_LESS_THAN : R.string.FILTER_MEASURE_LESS_THAN;
                    break;
                case LessOrEqual:
                    resource = shortDescription ? R.string.FILTER_MEASURE_SHORT_LESS_THAN_OR_EQUAL : R.string.FILTER_MEASURE_LESS_THAN_OR_EQUAL;
                    break;
                case IsNull:
                    // Null checks have one resource each, used for both the short and the long
                    // form.
                    resource = R.string.FILTER_MEASURE_IS_NULL;
                    break;
                case IsNotNull:
                    resource = R.string.FILTER_MEASURE_IS_NOT_NULL;
                    break;
            }
        }
        if (resource != -1) {
            // getString fills the template positionally: short forms receive both numbers, long
            // forms receive the field name and then both numbers; a template may ignore the second
            // number.
            return shortDescription ? EaSdkManager.getContext().getString(resource, firstNumber, secondNumber) : EaSdkManager.getContext().getString(resource, fieldName, firstNumber, secondNumber);
        }

        String lowerValue = firstNumber;
        // Only the first number appears in the fallback, e.g. "Amount ? 10", or "? 10" in the
        // short form.
        return shortDescription ? "? " + lowerValue : fieldName + " ? " + lowerValue;
    }

    @Override
    public String formattedMeasureFilterString(String fieldName, QueryFilterOperatorType queryOperationType, String firstNumber, final String secondNumber) {
        // The four-argument form always gives the long description that includes the field name.
        return formattedMeasureFilterString(fieldName, queryOperationType, firstNumber, secondNumber, false);
    }

    @Override
    public String formattedMeasureStringForMeasure(String queryFunction, String subColumn, String measureAlias, String edgemartIdentifier) {
        // Starts from the sub-column's label, which is the sub-column name itself when the dataset
        // has no metadata.
        String returnString = fieldNameLabel(subColumn, edgemartIdentifier);

        // A non-empty alias wins outright; the label and the function are ignored in that case.
        if (StringUtils.isEmpty(measureAlias)) {
            if (!(StringUtils.isEmpty(queryFunction))) {
                if (queryFunction.isEmpty()) {
                    returnString = "";
                } else {
                    int stringResourceID = -1;
                    // An aggregation with no column label (such as a plain count) is described
                    // against the localized all-rows text instead.
                    if (returnString == null || returnString.isEmpty()) {
                        returnString = EaSdkManager.getContext().getString(R.string.ALL_ROWS);
                    }
                    switch (queryFunction) {
                        case COUNT_MEASURE:
                            stringResourceID = R.string.aggType_count;
                            break;
                        case SUM_MEASURE:
                            stringResourceID = R.string.aggType_sum;
                            break;
                        case AVG_MEASURE:
                            stringResourceID = R.string.aggType_avg;
                            break;
                        case MAX_MEASURE:
                            stringResourceID = R.string.aggType_max;
                            break;
                        case MIN_MEASURE:
                            stringResourceID = R.string.aggType_min;
                            break;
                        case UNIQUE_MEASURE:
                            stringResourceID = R.string.aggType_unique;
                            break;
                        case FIRST_MEASURE:
                            stringResourceID = R.string.aggType_first;
                            break;
                        case LAST_MEASURE:
                            stringResourceID = R.string.aggType_last;
                            break;
                        case STDDEV_MEASURE:
                            stringResourceID = R.string.aggType_stddev;
                            break;
                        case STDDEVP_MEASURE:
                            stringResourceID = R.string.aggType_stddevp;
                            break;
                        case VAR_MEASURE:
                            stringResourceID = R.string.aggType_var;
                            break;
                        case VARP_MEASURE:
                            stringResourceID = R.string.aggType_varp;
                            break;
                        case MEDIAN_MEASURE:
                            stringResourceID = R.string.aggType_median;
                            break;
                    }

                    if (stringResourceID != -1) {
                        // Known functions use their localized template with the label; e.g. count
                        // with an empty column label fills the count template with the all-rows
                        // text.
                        returnString = String.format(EaSdkManager.getContext().getString(stringResourceID), returnString);
                    } else {
                        // Unknown functions get an unlocalized English phrase, e.g. "p90" on label
                        // "Amount" gives "p90 of Amount".
                        returnString = String.format("%s of %s", queryFunction, returnString);
                    }
                }
            } else if (returnString == null) {
                // With no function and no label, the sub-column name itself is used.
                returnString = subColumn;
            }
        } else {
            returnString = measureAlias;
        }

        return returnString;
    }

    @NonNull
    @Override
    public String fullEdgemartIdentifierFromName(String edgemartName, String userIdentifier) {
        if (!StringUtils.isEmpty(edgemartName)) {
            // Surrounding whitespace is trimmed first. If the name starts with a quote, every
            // quote of that kind is removed, not just the outer pair, e.g. "'Opps'" becomes
            // "Opps".
            String name = edgemartName.trim();
            if (name.startsWith("'")) {
                name = name.replaceAll("'", "");
            }
            if (name.startsWith("\"")) {
                name = name.replaceAll("\"", "");
            }

            // A name that already contains a slash is taken as a full identifier and returned
            // without any lookup.
            if (name.contains("/")) {
                return name;
            }

            // need to get a unique id
            DataSet dataSet = mMetadataBundle.getDatasetByName(name);
            if (dataSet != null) {
                // The dataset's current version id is used, so the result names whichever version
                // the bundle's DataSet holds as current.
                return String.format(DATASET_FULL_IDENTIFIER_FORMAT_STRING, dataSet.getId(), dataSet.getCurrentVersionId());
            }
        }
        // Reached for a null or empty name and for a name that no dataset in the bundle carries;
        // the caller receives "".
        LOGGER.logp(Level.SEVERE, TAG, "fullEdgemartIdentifierFromName", "returning empty string " + edgemartName);
        return "";
    }

    @Override
    public void logMessage(String functionName, String message, RuntimeNativeServiceLogLevel logLevel) {
        // Runtime Error maps to SEVERE and Info to INFO; every other level is logged at FINE.
        switch (logLevel) {
            case Error:
                LOGGER.logp(Level.SEVERE, TAG, functionName, message);
                break;
            case Info:
                LOGGER.logp(Level.INFO, TAG, functionName, message);
                break;
            default:
                LOGGER.logp(Level.FINE, TAG, functionName, message);
                break;
        }
    }

    @Override
    public boolean needToGenerateLocalQueryJson() {
        // Fixed capability answer: the runtime is told not to generate local query JSON.
        return false;
    }

    @Override
    public String parentFieldForSubField(String subField, String edgemartIdentifier) {
        // An empty sub-field and a dataset without metadata both give "", which
        // parentFieldForFields reads as no parent.
        if (StringUtils.isEmpty(subField)) {
            return "";
        }
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        return xmd != null ? xmd.parentFieldValueForSubDateField(subField) : "";
    }

    @Override
    public String keyValueForSubField(String subField, String edgemartIdentifier) {
        // Same empty-string fallbacks as parentFieldForSubField, but this asks the Xmd for the
        // sub-field's key value instead of its parent.
        if (StringUtils.isEmpty(subField)) {
            return "";
        }
        final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
        return xmd != null ? xmd.keyValueForSubDateField(subField) : "";
    }

    @Override
    public String labelForEmptyValue() {
        // The same placeholder that formattedFieldStringValue shows for values whose label is
        // empty.
        return EaSdkManager.getContext().getString(R.string.NO_VALUE_PLACEHOLDER);
    }

    @Override
    public int maxNumberOfDecimalPointsOfValues(String valuesJSON, String fieldName, String edgemartIdentifier) {
        // Stays 0 for null JSON and for JSON whose root is not an array.
        int maxPrecision = 0;
        if (valuesJSON != null) {
            JsonNode rootNode;
            try {
                rootNode = JacksonObjectMapper.getInstance().readTree(valuesJSON);
                XmdMeasureFormat format = null;

                final Xmd xmd = mMetadataBundle.getXmd(edgemartIdentifier);
                if (xmd != null) {
                    format = xmd.getMeasureFormat(fieldName);
                }
                if (rootNode != null && rootNode.isArray()) {
                    // Array elements that are not numbers leave their slot at the default 0.0
                    // instead of being skipped, so the values array always has the JSON array's
                    // length.
                    final double[] values = new double[rootNode.size()];
                    for (int i = 0; i < rootNode.size(); i++) {
                        final JsonNode node = rootNode.get(i);
                        if (node.isNumber()) {
                            values[i] = node.asDouble();
                        }
                    }
                    // The field's measure format, null without metadata, goes in with the values,
                    // along with -1 as the third argument.
                    maxPrecision = WaveUtils.getMaxNumberOfDecimalPlaces(values, format, -1);
                }

            } catch (IOException e) {
                LOGGER.logp(Level.SEVERE, TAG, "maxNumberOfDecimalPointsOfValues", "Exception calculating maximum number of decimal places " + e);
                // Unparsable JSON falls back to 4 decimal places rather than 0.
                maxPrecision = 4;
            }
        }
        return maxPrecision;
    }

    @Override
    public String labelForMultipleValues(int valuesCount) {
        String labelForMultipleValues = EaSdkManager.getContext().getString(R.string.FILTER_MORE_VALUES_TO_DISPLAY);
        // The resource is a format template that receives the count, e.g. 3 for three more values.
        return String.format(labelForMultipleValues, valuesCount);
    }

    @Override
    public String parentFieldForFields(String serializedSubFields, String datasetIdentifier) {
        Iterator<JsonNode> iterator;
        JsonNode rootNode = null;
        try {
            // A JSON null root means no fields were given, which yields "".
            rootNode = JacksonObjectMapper.getInstance().readTree(serializedSubFields);
            if (rootNode.isNull()) {
                return "";

            }
            if (rootNode.isTextual()) {
                String serializedNode = rootNode.asText();
                // A JSON string holding "~~~" is unpacked: each part is parsed as JSON on its own
                // and the parts are gathered into one array, so both input shapes reach the array
                // walk below. A string without the separator is not an array and yields "".
                if (serializedNode.contains(COMPOSITE_QUERY_CONCENTRATOR)) {
                    ArrayNode arrayNode = JacksonObjectMapper.getInstance().createArrayNode();
                    String[] components = serializedNode.split(COMPOSITE_QUERY_CONCENTRATOR);
                    for (String component : components) {
                        arrayNode.add(JacksonObjectMapper.getInstance().readTree(component));
                    }
                    rootNode = arrayNode;
                }
            }
            // Any other non-array root has no sub-fields to check.
            if (!rootNode.isArray()) {
                return "";
            }
            iterator = rootNode.iterator();
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE, TAG, "parentFieldForFields", "Exception converting to json " + e);
            // A parse failure in the root or in any packed part returns "" after logging.
            return "";
        }
        String firstField = "";
        // Every element must be a string sub-field whose parent is non-empty and equal to the
        // first element's parent; the first mismatch returns "". E.g. two sub-fields that both
        // have parent "CloseDate" give "CloseDate", and one sub-field from another date gives "".
        // An empty array never enters the loop and returns "".
        while (iterator.hasNext()) {
            JsonNode fieldNode = iterator.next();
            if (!fieldNode.isTextual()) {
                return "";
            }
            String field = parentFieldForSubField(fieldNode.asText(), datasetIdentifier);
            if (field.isEmpty()) {
                return "";
            }
            if (firstField.isEmpty()) {
                firstField = field;
            }
            if (!field.equals(firstField)) {
                return "";
            }
        }
        return firstField;
    }

    @Override
    public boolean shouldRewriteCompareTable() {
        // Fixed capability answer: the runtime is told to rewrite compare tables.
        return true;
    }
}
