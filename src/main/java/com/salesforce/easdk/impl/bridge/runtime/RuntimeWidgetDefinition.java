/*
 * Reads a dashboard widget's settings from JSON, keeping the widget's "type" text and its
 * "parameters" object. Through fromParameters, it instead treats a whole JSON text as the
 * parameters. Getters look keys up in that parameters node and fall back to a default when a key
 * is absent, so a definition that failed to parse still answers with defaults. get() lookups
 * return null for an absent key, while path() lookups return a missing node whose text is empty.
 * The visualization type comes first from an override set by the caller, then from the JSON, then
 * from the pivoted flag for table widgets.
 */
package com.salesforce.easdk.impl.bridge.runtime;

import util.StringUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.json.JsonUtils;
import app.runtime.JsonMapper;
import app.ui.layout.ItemStyle;
import app.ui.layout.WidgetType;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.data.SelectMode;
import com.salesforce.easdk.impl.data.VisualizationType;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utilities to read the widget definition.  In the viewer, the widget defition is a Json node
 */

public class RuntimeWidgetDefinition {
    /**
     * Display mode values; COMBO is what getDisplayMode returns when the key is absent.
     */
    public static final String COMBO = "combo";
    public static final String NONE = "none";
    public static final String FILTER = "filter";

    /**
     * Source retention means this annotation is dropped at compile time and is not visible at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayMode {
    }

    // Important JsonNode keywords
    static final String TITLE = "title";
    static final String PARAMETERS = "parameters";

    private static final String TYPE = "type";
    private static final String TITLE_COLOR = "titleColor";
    private static final String VALUE_COLOR = "valueColor";

    // Keywords inside parameters
    @VisibleForTesting
    static final String DISPLAY_TEMPLATE = "displayTemplate";
    private static final String DISPLAY_MODE = "displayMode";
    private static final String TOOLTIP = "tooltip";
    private static final String FILTER_STYLE = "filterStyle";
    private static final String COMPACT = "compact";
    private static final String VISUALIZATION_TYPE = "visualizationType";
    private static final String STEP = "step";
    private static final String RELATIVE_ENABLE = "relativeModeEnabled";
    private static final String ABSOLUTE_ENABLE = "absoluteModeEnabled";
    private static final String PRESET_ENABLE = "presetsEnabled";
    private static final String DEFAULT_FISCAL = "defaultFiscalMode";
    private static final String ALLOW_CALENDAR_SWITCH = "calendarTypeSwitchingAllowed";
    private static final String EXPLORE_LINK = "exploreLink";
    private static final String MEASURE_FIELD = "measureField";
    private static final String PIVOTED = "pivoted";
    private static final String SELECT_MODE_OVERRIDE = "selectModeOverride";
    private static final String PAGE_NAME = "pageName";
    private static final String NO_RESULTS_LABEL = "noResultsLabel";
    private static final String SHOW_ACTION_MENU = "showActionMenu";


    @NonNull
    private JsonNode mValues = MissingNode.getInstance();  // We will now read the property using a JsonNode
    @Nullable
    private VisualizationType mOverriddenVisualizationType;

    /**
     * Stays null when the text was null or failed to parse. It is an empty string when the root
     * has no "type" key, since path() then yields a missing node whose text is empty.
     */
    private String mType;

    /**
     * Parses the full widget JSON; on a parse error it logs the error and keeps its defaults, with
     * mType null and the missing parameters node.
     */
    public RuntimeWidgetDefinition(String definition) {
        try {
            if (definition != null) {
                final JsonNode root = JsonMapper.instance.readTree(definition);
                if (root != null) {
                    mType = root.path(TYPE).asText();
                    // Parameters are taken only when the key exists; a definition such as
                    // {"type":"chart"} keeps the missing node.
                    if (!root.isNull() && root.has(PARAMETERS)) {
                        mValues = root.get(PARAMETERS);
                    }
                }
            }
        } catch (final IOException exception) {
            m8_2.b(this, "RuntimeWidgetDefinition", "Error parsing definition " + exception);
            return;
        }
    }

    /**
     * Same extraction as the String constructor but on an already parsed tree, so there is no
     * error path.
     */
    public RuntimeWidgetDefinition(JsonNode root) {
        if (root != null) {
            mType = root.path(TYPE).asText();
            if (!root.isNull() && root.has(PARAMETERS)) {
                mValues = root.get(PARAMETERS);
            }
        }
    }

    /**
     * Used only by fromParameters, which may set mValues and always leaves mType null.
     */
    private RuntimeWidgetDefinition() {
    }

    /**
     * Build {@link RuntimeWidgetDefinition} for given parameters
     *
     * @param parametersStr - parameters string to be parsed
     * @return non-null {@link RuntimeWidgetDefinition} object
     */
    @NonNull
    public static RuntimeWidgetDefinition fromParameters(String parametersStr) {
        RuntimeWidgetDefinition widgetDef = new RuntimeWidgetDefinition();
        try {
            if (parametersStr != null) {
                JsonNode readTree = JsonMapper.instance.readTree(parametersStr);
                // The whole parsed text becomes the parameters node, and a literal JSON null is
                // ignored. On a parse error the error is logged and an object with the missing
                // parameters node is still returned.
                if (!readTree.isNull()) {
                    widgetDef.mValues = readTree;
                }
            }
        } catch (IOException e) {
            String valueOf = String.valueOf(e);
            m8_2.b(RuntimeWidgetDefinition.class, "fromParameters", "Error parsing parameters " + valueOf);
        }
        return widgetDef;
    }

    /**
     * Returns boolean value for choice node by its name
     *
     * @param choiceNodeName node name
     * @param defaultValue   default value if node is missing
     * @return boolean value of choice node
     */
    private boolean getBooleanParameter(String choiceNodeName, boolean defaultValue) {
        // An absent key gives defaultValue, and so does a value asBoolean cannot read as a
        // boolean. A string "true" gives true.
        JsonNode child = mValues.get(choiceNodeName);
        return child == null ? defaultValue : child.asBoolean(defaultValue);
    }

    @NonNull
    public static String getFullyQualifiedName(@Nullable String namespace, @NonNull String name) {
        // Without a namespace the bare name is returned; otherwise namespace, "__" and name are
        // joined in that order.
        if (T5_2.a(namespace)) {
            return name;
        }

        return StringUtils.concat(namespace, "__",name);
    }

    @VisibleForTesting
    public static boolean isBinding(@Nullable String value) {
        // The whole value must be one {{...}} expression with at least one character inside,
        // padded only by whitespace. " {{cell.x}} " matches, while "{{}}" and "a {{x}}" do not. A
        // line break inside also fails, because . does not match it.
        return value != null && value.matches("\\s*\\{\\{.+\\}\\}\\s*");
    }

    public String getComponentName() {
        // Reads source.namespace and source.name with path(), so a missing "source" object yields
        // empty strings instead of an exception.
        String namespace = mValues.path("source").path("namespace").asText();
        String name = mValues.path("source").path("name").asText();
        return getFullyQualifiedName(namespace, name);
    }


    @NonNull
    public String getDisplayMode() {
        String displayMode = getParameter(DISPLAY_MODE, COMBO);
        return displayMode != null ? displayMode : COMBO;
    }

    @NonNull
    public JsonNode getDisplayTemplate(@NonNull JsonNode defaultNode) {
        String displayTemplate = null;
        // The template is stored as a string holding JSON and is parsed again by
        // JsonUtils.readJsonSafe. The default node is returned only when the key is absent,
        // because asText on a present node never returns null.
        final JsonNode displayTemplateNode = mValues.get(DISPLAY_TEMPLATE);
        if (displayTemplateNode != null) {
            displayTemplate = displayTemplateNode.asText();
        }

        // Convert the displayTemplate String in the saved state to JsonNode.
        return displayTemplate != null ? JsonUtils.readJsonSafe(displayTemplate) : defaultNode;
    }

    @ColorInt
    public int getFilterStyleTitleColor(@ColorInt int defaultColor) {
        // A missing filterStyle object and a missing titleColor key both give the default, since
        // path() chains through missing nodes. A present but unreadable color is passed to
        // ItemStyle.parseColorOrDefault with the same default.
        final JsonNode filterStyleNode = mValues.path(FILTER_STYLE);
        final JsonNode titleColorNode = filterStyleNode.path(TITLE_COLOR);

        return titleColorNode.isMissingNode() ? defaultColor
                : ItemStyle.parseColorOrDefault(defaultColor, titleColorNode.asText());
    }

    @ColorInt
    public int getFilterStyleValueColor(@ColorInt int defaultColor) {
        // Same lookup as the title color, reading filterStyle.valueColor instead.
        final JsonNode filterStyleNode = mValues.path(FILTER_STYLE);
        final JsonNode valueColorNode = filterStyleNode.path(VALUE_COLOR);

        return valueColorNode.isMissingNode() ? defaultColor
                : ItemStyle.parseColorOrDefault(defaultColor, valueColorNode.asText());
    }

    public String getMeasureField(String defaultValue) {
        return getParameter(MEASURE_FIELD, defaultValue);
    }

    public String getNoResultsLabel(String defaultValue) {
        return getParameter(NO_RESULTS_LABEL, defaultValue);
    }

    public String getPageName() {
        // Empty string when the key is absent.
        return mValues.path(PAGE_NAME).asText();
    }

    public SelectMode getSelectMode() {
        final JsonNode modeNode = mValues.path(SELECT_MODE_OVERRIDE);
        if (modeNode == null) {
            return SelectMode.single;
        }
        // A missing key becomes null through asText(null), and SelectMode.safeValueOf receives
        // that null.
        final String modeOverride = modeNode.asText(null);
        return SelectMode.safeValueOf(modeOverride);
    }

    public boolean getShowActionMenu() {
        return getBooleanParameter(SHOW_ACTION_MENU, true);
    }

    @NonNull
    public String getStepName() {
        // Empty string instead of null when "step" is absent or JSON null.
        final String stepName = getParameter(STEP);
        return stepName != null ? stepName : "";
    }

    @Nullable
    @VisibleForTesting
    public String getTextNode(@NonNull JsonNode node, @Nullable String defaultValue) {
        // An array gives the text of its first element, e.g. ["Sales","Q1"] gives "Sales", and an
        // empty array gives defaultValue. Any other node goes through asText(defaultValue).
        if (node.isArray()) {
            if (node.size() > 0) {
                return node.get(0).asText();
            } else {
                return defaultValue;
            }
        } else {
            return node.asText(defaultValue);
        }
    }

    @Nullable
    public String getTitle(@Nullable String defaultValue) {
        // A title may be a plain value or an array; getTextNode handles both.
        final JsonNode titleNode = mValues.get(TITLE);
        return titleNode != null ? getTextNode(titleNode, defaultValue) : defaultValue;
    }

    @NonNull
    public String getTooltip() {
        return mValues.path(TOOLTIP).asText();
    }

    @Nullable
    public String getParameter(String parameterName) {
        return getParameter(parameterName, null);
    }

    @Nullable
    private String getParameter(String parameterName, @Nullable String defaultValue) {
        // An absent key gives defaultValue. A present scalar is turned into text, so a number 5
        // comes back as "5".
        final JsonNode child = mValues.get(parameterName);
        return child == null ? defaultValue : child.asText(defaultValue);
    }

    @NonNull
    public VisualizationType getVisualizationType(VisualizationType defaultValue) {
        VisualizationType vizType = getVisualizationType();
        return vizType != null ? vizType : defaultValue;
    }

    @Nullable
    private VisualizationType getVisualizationType() {
        // Order of precedence: caller override, then the visualizationType text, then the pivoted
        // flag for tables; anything else yields null.
        if (mOverriddenVisualizationType != null) {
            return mOverriddenVisualizationType;
        }
        String vizTypeString = mValues.path(VISUALIZATION_TYPE).asText();
        if (!T5_2.a(vizTypeString)) {
            if (isBinding(vizTypeString)) {
                // A bound visualization type falls back to hbar
                return VisualizationType.hbar;
            } else {
                return VisualizationType.safeValueOf(vizTypeString);
            }
        }
        // Table widgets without an explicit type: no pivoted key gives valuestable, pivoted true
        // gives pivottable, and pivoted false gives comparisontable.
        if (getWidgetType().isTable()) {
            Boolean pivoted = null;
            if (mValues.has(PIVOTED)) {
                pivoted = mValues.get(PIVOTED).asBoolean();
            }
            return pivoted == null ? VisualizationType.valuestable : pivoted ?
                    VisualizationType.pivottable : VisualizationType.comparisontable;
        }
        // Reached for non-table widgets with no visualizationType, so the public overload then
        // returns its default.
        return null;
    }

    @NonNull
    public JsonNode getValues() {
        // Returns the held node itself, not a copy.
        return mValues;
    }

    public WidgetType getWidgetType() {
        return T5_2.a(mType) ? WidgetType.UNKNOWN : WidgetType.getWidget(mType);
    }

    /**
     * The boolean flags from here through isRelativeEnable read their keys with
     * getBooleanParameter. All default to false except isExploreEnabled, which defaults to true,
     * and isCompact, which uses the caller's default.
     */
    public boolean isAbsoluteEnable() {
        return getBooleanParameter(ABSOLUTE_ENABLE, false);
    }

    public boolean isAllowCalendarSwitch() {
        return getBooleanParameter(ALLOW_CALENDAR_SWITCH, false);
    }

    public boolean isCompact(boolean defaultValue) {
        return getBooleanParameter(COMPACT, defaultValue);
    }

    public boolean isDefaultFiscal() {
        return getBooleanParameter(DEFAULT_FISCAL, false);
    }

    public boolean isExploreEnabled() {
        return getBooleanParameter(EXPLORE_LINK, true);
    }

    public boolean isPresetEnable() {
        return getBooleanParameter(PRESET_ENABLE, false);
    }

    public boolean isRelativeEnable() {
        return getBooleanParameter(RELATIVE_ENABLE, false);
    }

    public void setOverriddenVisualizationType(@Nullable final VisualizationType overriddenVisualizationType) {
        // Passing null clears the override, so the JSON decides the type again.
        mOverriddenVisualizationType = overriddenVisualizationType;
    }

}
