// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.home.assets

import androidx.activity.ComponentActivity
import androidx.room.RoomDatabase
import app.filter.ui.FilterHolder

class ClientLazyInit(val client: Any, val phase: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.phase) {
            12 -> {
                (this.client as ComponentActivity).reportFullyDrawn()
                null
            }
            15 -> {
                val filterHolder = this.client as FilterHolder
                (filterHolder.hostRequired as RoomDatabase).compileStatement(filterHolder.stepId())
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.filter.ui.ContentComposables
import app.filter.ui.FilterHolder
import scripting.ScriptObject

class ClientLazyInit(val client: Any, val phase: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.phase) {
            5 -> {
                ((this.client as FilterHolder).hostRequired as ScriptObject).invokeMethod("getCurrentStepId").toString()
            }
            7 -> {
                // Reloads the list selector from the panel's current search source.
                val flowViewHolder = (this.client as ContentComposables).viewHolder
                val searchSource = flowViewHolder.panel.searchSource
                flowViewHolder.panel.listSelector.updateData(searchSource)
                Unit
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// (Static forms of lazies that their owners write inline: stepName, filterOperator, grain, label.)
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequestRunnable
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRangePresetCategory
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage

class ClientLazyInit(val client: Any, val phase: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.phase) {
            16 -> JSRuntimeAjaxRequestRunnable.buildRequestName(this.client as JSRuntimeAjaxRequestRunnable)
            17 -> JSRuntimeSelectionMessage.parseOperator(this.client as JSRuntimeSelectionMessage)
            26 -> JSRuntimeDateRangePresetCategory.buildLabel(this.client as JSRuntimeDateRangePresetCategory)
            27 -> JSRuntimeRelativeDate.parseGrain(this.client as JSRuntimeRelativeDate)
            28 -> JSRuntimeRelativeDateRange.buildLabel(this.client as JSRuntimeRelativeDateRange)
        }
    }
}
