/*
 * Contract for a dashboard widget presenter. It builds and updates the widget's view and holds its
 * name, definition, step, layout and style. It subscribes to a runtime widget publisher and
 * reports rendering, errors, record actions, chart validation and data selection back to a
 * Delegate. Threading annotations split the work: view creation and updates are marked for the UI
 * thread, while selection and binding handling are marked for worker threads.
 */
package com.salesforce.easdk.impl.ui.widgets;

import app.dashboard2.DashboardWidget;
import app.runtime.JSValue;
import app.dashboard.layout.WidgetLayoutInfo;
import app.ui.layout.WidgetType;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.impl.data.recordaction.RecordActionFetcher;
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues;

public interface WidgetPresenter {

    /**
     * This presenter's delegate (my controller), used to handle selections,
     * oneclick actions and callbacks.
     */
    interface Delegate extends RecordActionFetcher {
        /**
         * This four-argument start call has a matching four-argument onRenderComplete, while the
         * one-argument onRenderComplete carries only the widget name.
         */
        void onRenderStart(@NonNull String widgetName, int position, @Nullable String componentName, int count);

        void onRenderComplete(@NonNull String widgetName);

        void onRenderComplete(@NonNull String widgetName, int position, @Nullable String componentName, int count);

        void onError(@NonNull String message);

        void onOneClickRecordAction(@NonNull String action, @NonNull String recordId, @Nullable String objectType);

        void onChartTypeValidation(@NonNull VisualizationType visualizationType, boolean isValid);

        @UiThread
        void onDataSelected();

        @UiThread
        void onDataDeSelected();

        /**
         * onProcessResultStart has no thread annotation, onProcessResultEnd is marked for a worker
         * thread and updateUIPostResultMessage for the UI thread, so an implementation must expect
         * these calls on different threads.
         */
        void onProcessResultStart(@NonNull WidgetPresenter widgetPresenter);

        @WorkerThread
        void onProcessResultEnd(@NonNull WidgetPresenter widgetPresenter);

        @UiThread
        void updateUIPostResultMessage(@NonNull WidgetPresenter widgetPresenter);
    }

    /**
     * May return null, as marked, and must be called on the UI thread.
     */
    @Nullable
    @UiThread
    View createWidgetView(@NonNull Context context, @NonNull ViewGroup viewGroup, int widgetType, int tileCount,
            @NonNull  String viewPortId);

    void onDestroyView();

    @Nullable
    @UiThread
    View getView(@NonNull Context context, @NonNull ViewGroup parent, int lastWidgetType, int y, @NonNull String viewPortId);

    String getNoDataViewTag();

    @Nullable
    String getComponentName();

    @Nullable
    DashboardWidget getComponentWidgetPresenter();

    @NonNull
    WidgetType getWidgetType();

    int getCurrentPage();

    @NonNull
    String getWidgetName();

    @NonNull
    JSInsightsRuntimeStepType getStepType();

    @NonNull
    String getStepName();

    String getViewTag();

    JSRuntimeResultMessage getLastResultMessage();

    /**
     * The delegate receives the Delegate callbacks, and
     * VisualizationWidgetPresenterBase.fetchRowValue drops its requests while no delegate is set.
     */
    void setDelegate(Delegate delegate);

    void setComponentWidgetPresenter(@NonNull DashboardWidget widgetPresenter);

    void setWidgetMetadata(@NonNull JSValue jsValue);

    void setWidgetLayoutInfo(int maxSpans, @NonNull WidgetLayoutInfo widgetLayoutInfo);

    void setStep(@NonNull RuntimeStepAdapter stepAdapter);

    void setWidgetName(@NonNull String name);

    @NonNull
    RuntimeWidgetDefinition getWidgetDefinition();

    /**
     * Get the widget step - Use with care!
     *
     * @return widget step
     */
    @Nullable
    RuntimeStepAdapter getWidgetStep();

    void setWidgetProperties(@NonNull RuntimeWidgetDefinition widgetDefinition);

    void updateWidgetStyle(@Nullable JsonNode widgetStyleJSON);

    /**
     * Nullable, so callers such as VisualizationWidgetPresenterBase check for null before using
     * the publisher or its step connector.
     */
    @Nullable
    JSRuntimeWidgetPublisher getRuntimeWidgetPublisher();

    void setRuntimeWidgetPublisher(@NonNull JSRuntimeWidgetPublisher widgetPublisher);

    void unSubscribePublisher();

    void applyStartValueReplacements();

    /**
     * Marked for a worker thread, and VisualizationWidgetPresenterBase implements it by sending a
     * grouping selector built from the selected values to the publisher's step connector.
     */
    @WorkerThread
    void onWidgetSelection(@NonNull WaveSelectedValues waveSelectedValues);

    /**
     * Marked for a worker thread, unlike updateUI and updateWidgetView, which must run on the UI
     * thread.
     */
    @WorkerThread
    void processWidgetBinding(@NonNull JSRuntimeWidgetPublisher jsRuntimeWidgetPublisher); // TODO: rename to onWidgetBinding?

    @UiThread
    void updateUI();

    @UiThread
    void updateWidgetView(Context context, @Nullable ViewGroup viewGroup, int orientation);

    @UiThread
    void showProgress();

    @UiThread
    void hideProgress();

    void handleError();

    void showWidgetName();

    void hideWidgetName();

    boolean isEmpty();

    boolean isError();
}
