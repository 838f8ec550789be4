/*
 * Presents a dashboard date filter widget by collecting every date selector setting into one
 * mutable argument map and handing that map to its views. Widget definition properties, runtime
 * result messages (range limits, date version) and runtime selection messages (operator, selected
 * range) each write their own keys into the map. updateUI then passes the map to every cached
 * view. User choices flow the other way, through onWidgetSelection into the runtime step
 * connector. Views are cached per widget id, and the fragments they host are looked up again by
 * frame id when the view is destroyed.
 */
package app.dateselector

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.a_2
import app.dispatch3.MultiCallback
import app.json.JsonUtils
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType as WidgetHost
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.getCustomFilterPresets
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.date.CalendarType
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.util.ConsumerCompat
import dateselector.DateSelectorFragmentArgs
import java.util.Calendar
import java.util.HashMap
import dateselector.DateSelectorFragmentArgs.Builder as f_2

class DateFilterWidget(widgetName: String, widgetDefinition: RuntimeWidgetDefinition, metadata: MetadataBundle,
                        listener: DashboardContract.UserActionsListener?, host: WidgetHost) : BaseWidgetPresenter(
        widgetName, widgetDefinition, metadata, listener, host) {
    /**
     * The builder starts with Between as its operator; all later settings are written straight
     * into its values map, so this one object holds the widget's whole state.
     */
    val args = f_2(DateFilterOperator.Between)

    init {
        val values = args.values as HashMap<String, Any?>
        values.put("dashboardMode", true)
        if (widgetName == null) {
            throw IllegalArgumentException("Argument \"widgetName\" is marked as non-null but was passed a null value.")
        }
        values.put("widgetName", widgetName)
    }

    override fun createView(context: Context, container: ViewGroup, widgetId: Int, stepId: Int, argsKey: String): AnchorView? {
        // Views are cached by widget id, so a later call for the same id returns the first view
        // even if stepId or argsKey differ.
        var view = viewsByKey.get(widgetId)
        if (view == null) {
            // Traced through the mode choice below: "normal" with step 1 gives 0, with step 2
            // gives 1, and with step 3 gives 2; any other key with step 5 gives 0, with step 8
            // gives 1, and with step 9 gives 2.
            val isNormal = argsKey!! == "normal"
            // Pick the view mode from the display mode and step
            view = DateSelectorView(context!!, this, if (isNormal && stepId == 1) 0 else if (isNormal && stepId == 2) 1 else if (!isNormal && stepId <= 7) 0 else if (!isNormal && stepId <= 8) 1 else 2)
            viewsByKey.put(widgetId, view)
        }
        return view
    }

    override fun onResultMessage(widgetPublisher: JSRuntimeWidgetPublisher, message: JSRuntimeResultMessage) {
        val isNewDateVersion = widgetPublisher.isNewDateVersion
        val values = args.values as HashMap<String, Any?>
        // This flag is stored so that onWidgetSelection can later build the range array in the
        // matching format.
        values.put("isNewDateVersion", isNewDateVersion)

        val absoluteRange = DateRuntimeHelper.getAbsoluteRangeLimit(message.jsValue)

        // Without a lower limit, fall back to 1970-01-01
        val absoluteLimitFrom = absoluteRange.fromDate.epochMillis
        // An epoch value of zero or below counts as absent, so a real limit placed at or before
        // the epoch is also replaced by the fallback.
        if (absoluteLimitFrom > 0) {
            values.put("absoluteFromLimit", absoluteLimitFrom)
        } else {
            val defaultAbsoluteFromCalendar = Calendar.getInstance()
            // set() changes only year, month and day, so the fallback keeps the current time of
            // day in the default time zone.
            defaultAbsoluteFromCalendar.set(1970, 0, 1)
            values.put("absoluteFromLimit", defaultAbsoluteFromCalendar.timeInMillis)
        }

        // Without an upper limit, fall back to December 31st five years ahead
        val absoluteLimitTo = absoluteRange.toDate.epochMillis
        if (absoluteLimitTo > 0) {
            values.put("absoluteToLimit", absoluteLimitTo)
        } else {
            val defaultAbsoluteToCalendar = Calendar.getInstance()
            // Month index 11 is December; a call made in year Y gives December 31 of Y+5.
            defaultAbsoluteToCalendar.set(defaultAbsoluteToCalendar.get(Calendar.YEAR) + 5, 11, 31)
            values.put("absoluteToLimit", defaultAbsoluteToCalendar.timeInMillis)
        }
    }

    override fun onSelectionMessage(widgetPublisher: JSRuntimeWidgetPublisher, message: JSRuntimeSelectionMessage) {
        // An operator string that cannot be converted stops the handler before anything is stored.
        val operator = DateFilterOperator.convert(message.filterOperator)
        if (operator == null) {
            throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
        }
        val values = args.values as HashMap<String, Any?>
        values.put("operator", operator)

        // The range is built from widget metadata, the publisher's last result message and the
        // selection payload.
        val selectedRange = DateRuntimeHelper.buildSelectedRange(widgetMetadata, widgetPublisher.lastResultMessage, message.resultData.jsValue)
        if (selectedRange == null) {
            throw IllegalArgumentException("Argument \"defaultDateRange\" is marked as non-null but was passed a null value.")
        }
        values.put("defaultDateRange", selectedRange)
        // The runnable is posted only after both operator and range are in the map.
        mainHandler.post(GlobalFilterRunnable(this, 23))
    }

    override fun onDestroyView() {
        // Without a listener or fragment manager, no hosted fragment is looked up.
        val fragmentManager = if (userActionsListener == null) null else userActionsListener.fragmentManager
        if (fragmentManager != null) {
            for (i in 0..viewsByKey.size() - 1) {
                val valueAt = viewsByKey.valueAt(i) as AnchorView?
                if (valueAt != null) {
                    // The cast depends on createView, which only ever stores DateSelectorView
                    // instances in the cache.
                    val fragment = fragmentManager.findFragmentById((valueAt as DateSelectorView).dateSelectorId)
                    if (fragment != null) {
                        val fragmentTransaction = a_2(fragmentManager)
                        fragmentTransaction.i(fragment)
                        fragmentTransaction.e()
                    }
                }
            }
        }
        // The fragment lookups run before the base class tears down its views.
        super.onDestroyView()
    }

    override fun onWidgetSelection(selectedValues: WaveSelectedValues) {
        val values = args.values as HashMap<String, Any?>
        // The value is null until the first result message arrives, and null is then treated as
        // false.
        val isNewDateVersion = values["isNewDateVersion"] as Boolean?
        val jsRuntimeRangeSelector = JSRuntimeSelectionHelper.createRangeSelector(JsonUtils.parseList(DateRuntimeHelper
                .buildDateRangeArray(selectedValues!!.selectedDateRange, isNewDateVersion == true)) as List<Any>)
        val runtimeWidgetPublisher = runtimeWidgetPublisher
        if (runtimeWidgetPublisher != null) {
            // With no publisher attached, the selection is dropped.
            runtimeWidgetPublisher.stepConnector.invokeSelection(jsRuntimeRangeSelector)
        }
    }

    override fun setWidgetProperties(widgetDefinition: RuntimeWidgetDefinition) {
        super.setWidgetProperties(widgetDefinition)
        // Calendar type comes from the definition's fiscal flag: fiscal when the flag is set,
        // plain calendar otherwise.
        val defaultCalendarType = if (widgetDefinition!!.isDefaultFiscal) CalendarType.FISCAL else CalendarType.CALENDAR
        var customFilterPresets = widgetDefinition.getCustomFilterPresets()
        // A lone "allTime" preset counts as no custom presets
        if (customFilterPresets.size == 1 && customFilterPresets[0] == "allTime") {
            customFilterPresets = arrayOf()
        }
        val enableRelative = widgetDefinition.isRelativeEnable
        val values = args.values as HashMap<String, Any?>
        values.put("enableRelative", enableRelative)
        val enablePreset = widgetDefinition.isPresetEnable
        values.put("enablePreset", enablePreset)
        val enableAbsolute = widgetDefinition.isAbsoluteEnable
        values.put("enableAbsolute", enableAbsolute)
        // The title falls back to the empty string passed here.
        val dateTitle = widgetDefinition.getTitle("")
        if (dateTitle == null) {
            throw IllegalArgumentException("Argument \"dateTitle\" is marked as non-null but was passed a null value.")
        }
        values.put("dateTitle", dateTitle)
        val enableCalendarTypeChange = widgetDefinition.isAllowCalendarSwitch
        values.put("enableCalendarTypeChange", enableCalendarTypeChange)
        values.put("defaultCalendarType", defaultCalendarType)
        values.put("customFilterPresets", customFilterPresets)
    }

    override fun updateUI() {
        // Without a listener, neither the component name nor the views are updated.
        if (userActionsListener == null) {
            return
        }
        val componentName = componentName
        val args = args.values as HashMap<String, Any?>
        // The component name is written into the shared map before the map is wrapped and sent to
        // each view.
        args["componentName"] = componentName
        forEachView(MultiCallback(4, this, DateSelectorFragmentArgs(args)) as ConsumerCompat<AnchorView>)
    }
}
