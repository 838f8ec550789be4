/*
 * Contract for a panel that callers can show and hide.
 */
package com.salesforce.android.copilotsdk

interface CopilotPanelManaging {
    fun open()
    fun close()
}
