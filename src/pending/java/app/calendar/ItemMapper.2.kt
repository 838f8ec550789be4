// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.calendar

import com.salesforce.nimbusplugins.cordova.NimbusPlugins
import app.bridge3.BindingBridge

class ItemMapper(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        28 -> NimbusPlugins.createPlugin(p1 as BindingBridge)
    }
}
