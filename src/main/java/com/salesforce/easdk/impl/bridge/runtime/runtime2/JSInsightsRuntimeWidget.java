/*
 * Holds a widget's name, its JSON definition and the name of the step it reads from, and derives
 * the widget type once, at construction, from the definition's "type" text. A definition without a
 * type passes the empty text produced by path and asText to WidgetType.getWidget.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;

import app.ui.layout.WidgetType;

/**
 * The runtime representation for a widget.
 */
public class JSInsightsRuntimeWidget {
    @NonNull
    private final String mName;

    @NonNull
    private final String mStepName;

    @NonNull
    private final JsonNode mWidgetDefinition;

    @NonNull
    private final WidgetType mWidgetType;

    public JSInsightsRuntimeWidget(@NonNull final String name, @NonNull final JsonNode widgetDefinition, @NonNull final String stepName) {
        mName = name;
        mStepName = stepName;
        mWidgetDefinition = widgetDefinition;
        mWidgetType = WidgetType.getWidget(widgetDefinition.path("type").asText());
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getStepName() {
        return mStepName;
    }

    @NonNull
    public JsonNode getWidgetDefinition() {
        return mWidgetDefinition;
    }

    @NonNull
    public WidgetType getWidgetType() {
        return mWidgetType;
    }
}
