// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.navigation.menu

import com.salesforce.security.core.ui.data.PolicyActivityDataLoader

class ActionClickListener constructor(val type: Int, val kind: Any?, val data: Any?, val result: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            2 -> {
                blenderOpenButtonClicked(kind as PolicyActivityDataLoader, data as List<*>, result as TextView, view)
            }
        }
    }

    private fun blenderOpenButtonClicked(policyLoader: PolicyActivityDataLoader, policyActivities: List<*>, blenderTextView: TextView, view: View?) {
        PolicyActivityDataLoader.onOpenButtonClick(policyLoader, policyActivities, blenderTextView, view)
    }
}
