/*
 * Declares what a visualization widget presenter adds to a record-action presenter: step groupings
 * and drill filters for details, a fullscreen toggle, selected-state display, and hooks for
 * expand, open, debug, resize, lens readiness, explorer tray changes and deselection.
 */
package com.salesforce.easdk.impl.ui.widgets;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn;
import com.salesforce.easdk.impl.data.VisualizationType;

import java.util.List;

public interface VisualizationWidgetPresenter extends RecordActionWidgetPresenter {
    @NonNull
    List<JSInsightsRuntimeColumn> getStepGroupings();

    @NonNull
    JsonNode getFiltersForDetails();

    @NonNull
    VisualizationType getVisualizationType();

    boolean isFullscreenDisabled();

    void setFullscreenDisabled(boolean value);

    void setWidgetSelectedState(boolean isSelected);

    void onExpandedClicked();

    void onOpenClicked();

    void onAtlasDebugClicked(Context context);

    void drawOnResize();

    void onLensContentReady();

    /**
     * Both the old and new visibility are passed so an implementation can react to the change
     * itself, and the annotation requires the main thread.
     */
    @UiThread
    void onExplorerTrayVisibilityChanged(int oldVisibility, int newVisibility);

    boolean showExpandButton();

    @UiThread
    void onDeSelect();
}
