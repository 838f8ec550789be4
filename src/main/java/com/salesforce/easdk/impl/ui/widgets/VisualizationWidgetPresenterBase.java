/*
 * Base for visualization widget presenters built on InteractiveWidget. It combines the widget's
 * current selection with its step groupings to build drill filters for details. It forwards open
 * clicks to the user-actions listener, sends widget selections to the runtime publisher's step
 * connector, and marks every anchored view selected or not. Several methods quietly do nothing
 * when their listener, publisher or delegate is null.
 */
package com.salesforce.easdk.impl.ui.widgets;

import app.widget.interaction.InteractiveWidget;
import app.ui.layout.AnchorView;
import app.ui.layout.WidgetType;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.salesforce.analytics.foundation.JSFunction;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues;
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil;

import java.util.List;

import app.runtime.JSValue;

public abstract class VisualizationWidgetPresenterBase extends InteractiveWidget implements VisualizationWidgetPresenter {
    /**
     * Set from openActionsEnabled at construction and not read elsewhere in this class.
     */
    public final boolean enableDetails;
    /**
     * Volatile so a value written on one thread is seen on others, and it starts true, so
     * fullscreen stays off until setFullscreenDisabled(false) is called.
     */
    public volatile boolean fullscreenDisabled = true;

    public VisualizationWidgetPresenterBase(String id, RuntimeWidgetDefinition widgetDefinition, MetadataBundle bundle, DashboardContract.UserActionsListener userActionsListener, WidgetType widgetType, boolean openActionsEnabled) {
        super(id, widgetDefinition, bundle, userActionsListener, widgetType);
        this.enableDetails = openActionsEnabled;
    }

    @NonNull
    public final JsonNode getFiltersForDetails() {
        ArrayNode firstStepFilters = getSelectedValues().asArrayNode();
        List<JSInsightsRuntimeColumn> stepGroupings = getStepGroupings();
        // A missing publisher counts as the old date version.
        boolean isNewDateVersion = getRuntimeWidgetPublisher() != null && getRuntimeWidgetPublisher().isNewDateVersion();
        // With no step, or a step that is not a CF2 query, the plain drill-context builder is
        // used, and only CF2 steps take the CF2 builder.
        if (getWidgetStep() == null || !getWidgetStep().isCF2Query()) {
            return WaveSelectedValuesUtil.getFiltersForDrillContext(firstStepFilters, stepGroupings, isNewDateVersion);
        }
        return WaveSelectedValuesUtil.getFiltersForDrillContextCF2(firstStepFilters, stepGroupings, isNewDateVersion);
    }

    public final void onOpenClicked() {
        if (getUserActionsListener() != null) {
            getUserActionsListener().onRecordAction();
        }
    }

    public final void onAtlasDebugClicked(Context context) {
    }

    public final boolean isFullscreenDisabled() {
        return this.fullscreenDisabled;
    }

    public final void setFullscreenDisabled(boolean newValue) {
        this.fullscreenDisabled = newValue;
    }

    public final void setWidgetSelectedState(boolean isSelected) {
        // The sparse array is walked by index with valueAt because its keys need not be
        // contiguous, and null entries are skipped.
        SparseArray<AnchorView> views = getViewsByKey();
        int i = 0;
        int count = views.size();
        while (i < count) {
            AnchorView anchorView = views.valueAt(i);
            if (anchorView != null) {
                anchorView.setSelected(isSelected);
            }
            i++;
        }
    }

    public final void onWidgetSelection(WaveSelectedValues waveSelectedValues) {
        // The selector is built before the publisher check, so with no publisher it is created and
        // then dropped.
        JSValue selection = JSRuntimeSelectionHelper.createGroupingSelector(waveSelectedValues.asArrayNode());
        if (getRuntimeWidgetPublisher() != null) {
            getRuntimeWidgetPublisher().getStepConnector().invokeSelection(selection);
        }
    }

    public void fetchRowValue(String widgetName, String actionName, JsonNode row, String field, String value, JSFunction callback) {
        // With no delegate the request is dropped and this method never invokes the callback.
        if (this.delegate != null) {
            this.delegate.fetchRowValue(widgetName, actionName, row, field, value, callback);
        }
    }

    public JSRuntimeResultMessage getResultMessage() {
        return this.lastResultMessage;
    }

    public void onExplorerTrayVisibilityChanged(int oldVisibility, int newVisibility) {
    }

    public boolean showExpandButton() {
        // Whether the expand button shows follows the widget definition's action-menu flag.
        return getWidgetDefinition().getShowActionMenu();
    }
}
