/*
 * Contract for the host that maps colour strings, supplies a default colour, receives row
 * visibility events and carries out default action clicks. Callers read a null getColor result as
 * no item colour and fall back to a default.
 */
package com.salesforce.nativeactionbar

import actionbar.ActionBarItem2
import android.app.Activity
import org.json.JSONObject

interface BaseActionBarHelper {
    fun actionBarVisibilityEvent(show: Boolean)

    fun getColor(color: String?): String?

    val primaryColor: Int

    fun handleActionClick(
        activity: Activity?,
        actionBarItems: MutableList<ActionBarItem2>,
        position: Int
    )

    fun handleActionClick(
        activity: Activity?,
        actionBarItems: MutableList<ActionBarItem2>,
        position: Int,
        actionDef: JSONObject?
    )

    fun handleOverFlowButtonClick()
}
