package com.salesforce.easdk.impl.bridge.runtime;

import androidx.annotation.Nullable;

import app.runtime.JSValue;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDashboard;

/**
 * The dashboard's runtime as the screens see it: its mobile dashboard, state, steps and widget
 * metadata, per definition (null for the dashboard's own definition).
 */
public interface RuntimeEngine {

    JSRuntimeMobileDashboard getMobileDashboard();

    /** @return the dashboard's state as JSON, with the external and filter state when asked */
    JsonNode getRuntimeState(boolean addExternalState, boolean addFilterState, @Nullable String definitionName);

    /** @return an adapter of the named step, or null when the definition has no such step */
    @Nullable
    RuntimeStepAdapter createRuntimeStepAdapter(String stepName, @Nullable String definitionName);

    JSValue getWidgetMetadata(@Nullable String widgetName, @Nullable String definitionName);

    JSValue getDateVersion(@Nullable String definitionName);

    /** @return whether the definition uses the newer date and time handling */
    boolean isNewDateVersion(@Nullable String definitionName);
}
