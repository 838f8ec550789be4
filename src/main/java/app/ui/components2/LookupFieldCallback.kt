/*
 * Turns a record and a navigation callback into a no-argument function that forwards the display
 * value of one lookup field.
 */
package app.ui.components2

import app.handlers.RecordNavigationCallback
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

class LookupFieldCallback(
    val callback: RecordNavigationCallback,
    val record: UIAPIRecord,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Mode 0 selects WhoId and any other mode selects WhatId. A null value throws at the !!
        // assertion.
        when (mode != 0) {
            false -> { // who
                callback.invoke(
                    record.getDisplayValue("WhoId")!!
                )
            }

            true -> { // what
                callback.invoke(
                    record.getDisplayValue("WhatId")!!
                )
            }
        }
    }
}
