/*
 * Opens the date selector as a dialog when a view is clicked, using a copy of the widget's
 * fragment args that is switched out of dashboard mode and set to start on a computed page.
 */
package app.dateselector

import android.view.View
import androidx.fragment.app.FragmentManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorDialogFragment
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import dateselector.DateSelectorFragmentArgs
import java.util.HashMap

class DateSelectorClickListener(val args: DateSelectorFragmentArgs,
                                val dateRange: JSRuntimeAbstractDateRange?, val operator: DateFilterOperator,
                                val fragmentManager: FragmentManager) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The starting tab depends on the args, the current range (which may be null) and the
        // operator.
        val initialPage = DateSelectorFragment.tabIndexFor(args, dateRange, operator)
        // Copy the widget's args, switched to dialog mode and opened on the computed page
        val values = HashMap<String, Any?>()
        // Entries are copied into a new map, so the widget's own map keeps dashboardMode set to
        // true.
        values.putAll(args.values as Map<String, Any?>)
        values.put("dashboardMode", false)
        values.put("initialPage", initialPage)
        val dateSelectorFragmentArgs = DateSelectorFragmentArgs(values)
        val dateSelectorDialogFragment = DateSelectorDialogFragment()
        dateSelectorDialogFragment.arguments = dateSelectorFragmentArgs.toBundle()
        dateSelectorDialogFragment.show(fragmentManager, "DateSelectorDialogFragment")
    }
}
