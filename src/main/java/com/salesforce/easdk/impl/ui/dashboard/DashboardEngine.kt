package com.salesforce.easdk.impl.ui.dashboard

import androidx.annotation.UiThread
import app.analytics3.DashboardSummary
import com.salesforce.easdk.impl.bridge.runtime.RuntimeEngine
import com.salesforce.easdk.impl.data.SavedView
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter
import app.links4.LinkDestinationType

/**
 * Drives dashboard rendering and interaction on top of the runtime engine and metadata bundle.
 */
internal interface DashboardEngine
{
    // The runtime engine that backs this dashboard.
    val runtimeEngine: RuntimeEngine

    /**
     * Return the metadata bundle.
     */
    val metadataBundle: MetadataBundle

    /**
     * Get the page name
     */
    val pageName: String?

    /**
     * Get the layout name of the layout config.
     */
    val layoutName: String?

    /**
     * Determine if the current layout page has any VisualizationWidget.
     */
    fun hasAnyVisualizationWidget(): Boolean

    /**
     * Set the dashboard summary.
     */
    fun setDashboardSummary(newDashboardSummary: DashboardSummary)

    // Must run on the UI thread, as must renderContent.
    @UiThread
    fun reset()

    /**
     * Create necessary objects in order to successfully render page widgets.
     *
     * @param width  Width of the dashboard.
     * @param height Height of the dashboard.
     * @param pageId Id of the page being rendered.
     */
    @UiThread
    fun renderContent(width: Int, height: Int, pageId: String)

    /**
     * Update DashboardEngine when an action is selected.
     *
     * @param widgetName    Name of the selected widget.
     * @param selectedValue The selected values.
     */
    fun onWidgetSelection(widgetName: String, selectedValue: WaveSelectedValues, componentName: String?)

    /**
     * Determine which page of the dashboard to show.
     *
     * @param pageNumber The page that should be visible.
     */
    fun onPageSelected(pageNumber: Int)

    /**
     * sets up Global Filter panel for this dashboard
     */
    fun setGlobalFilterSubscriber()

    /**
     * Called when a saved view item is selected.
     */
    fun onSavedViewSelected(savedView: SavedView)

    /**
     * Update widget view.
     */
    fun onUpdateWidgetView(widgetPresenter: WidgetPresenter)

    // Select and unselect are paired; unselect takes no argument, so only the current selection is
    // cleared.
    fun unselectVisualizationWidget()
    fun selectVisualizationWidget(visualizationWidgetPresenter: VisualizationWidgetPresenter)

    /**
     * Clean up
     */
    fun onDestroy()

    // Called when the view resumes.
    fun onResumeView()
    // Same parameters as the listener's onLinkAction; destinationPage and componentName may be
    // null.
    fun navigateToLink(
        destinationIdentifier: String,
        destinationPage: String?,
        destinationType: LinkDestinationType,
        includeState: Boolean,
        componentName: String?
    )

    // Unlike the listener's navigateToPage, componentName is required here.
    fun navigateToComponentPage(pageName: String, componentName: String)

    /**
     * Clear the saved view.
     */
    fun clearSavedView()
    // Shows one visualization widget in full screen using the given visualization type.
    fun fullscreenWidget(
        widgetPresenter: VisualizationWidgetPresenter,
        visualizationType: VisualizationType
    )
}
