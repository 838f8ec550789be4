/*
 * Connects dashboard runtime data to PillBoxView instances. It keeps one view per layout key,
 * reloads the dimension values and the matching selection whenever a runtime result arrives, and
 * reads the selected-tab style from the widget definition. Selection handling, value storage and
 * view iteration come from SelectionWidget, while this class supplies the pill box specifics.
 */
package com.salesforce.easdk.impl.ui.widgets.pillbox;

import android.content.Context;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.cache.MultiActionHandler;
import com.salesforce.easdk.impl.R;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.List;

import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;
import app.ui.layout.SelectionWidget;
import app.ui.layout.WidgetType;

/**
 * This is a Widget for ChipSets
 */

public final class PillBoxWidget extends SelectionWidget implements PillBoxContract.UserActionsListener {

    /**
     * Style parsed from the definition's "selectedTab" node; it is never null after
     * setWidgetProperties, since an empty ItemStyle is used when the node is absent.
     */
    public ItemStyle selectedTab;

    public PillBoxWidget(
            String widgetType,
            RuntimeWidgetDefinition widgetModel,
            MetadataBundle metadataBundle,
            DashboardContract.UserActionsListener listener,
            WidgetType widgetTypeObject
    ) {
        super(widgetType, widgetModel, metadataBundle, listener, widgetTypeObject);
    }

    @Override
    public final int getErrorIconRes() {
        return R.drawable.content_info;
    }

    @Override
    public final AnchorView createView(Context context, ViewGroup parent, int layout, int density, String granularity) {
        // Views are cached by layout key, so a second call with the same key returns the first
        // view and ignores the new density and granularity.
        if (getViewsByKey().get(layout) == null) {
            getViewsByKey().put(layout, new PillBoxView(context, this, density, granularity));
        }
        return (PillBoxView) getViewsByKey().get(layout);
    }

    @Override
    public final synchronized void onResultMessage(
            JSRuntimeWidgetPublisher jsWidgetDelegate,
            JSRuntimeResultMessage resultMessage) {

        // Synchronized on this widget, so two results cannot run this at once. The cached values
        // are the loaded values matched against the current selection, and the title is cleared.
        List<WaveValue> values = loadDimensionValues();
        getWaveValues().set(values);
        getCachedValues().set(matchSelectedValues(values, getSelectedValues()));
        getTitle().set(null);
    }

    @Override
    public final void setWidgetProperties(RuntimeWidgetDefinition model) {
        super.setWidgetProperties(model);
        JsonNode definition = model.getValues();
        ItemStyle selectedTab = new ItemStyle();
        if (definition.has("selectedTab")) {
            JsonNode values = definition.get("selectedTab");
            selectedTab.updateFromJson(values);
        }
        this.selectedTab = selectedTab;
        getTitle().set(null);
    }

    @Override
    public final boolean isEmpty() {
        // Empty means no dimension values were loaded; getWaveValues().get() must not be null
        // here.
        return getWaveValues().get().isEmpty();
    }

    @Override
    public final void updateUI() {
        forEachView(new MultiActionHandler(this, 16));
    }

}
