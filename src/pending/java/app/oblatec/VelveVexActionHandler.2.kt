// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.oblatec

import android.widget.TextView
import layouts.IncludedLayouts
import com.salesforce.velvevex.ui.VelveVexActivity

class VelveVexActionHandler(
    @JvmField val activity: VelveVexActivity,
    @JvmField val method: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (method) {
            5 -> {
                // Here data must be a String and in action 9 an Int; any other type throws
                // ClassCastException.
                val string = data as String
                val textViewTitle = (activity.binding.header as IncludedLayouts).titleView
                (textViewTitle as TextView).setText(string)
            }
        }
    }
}
