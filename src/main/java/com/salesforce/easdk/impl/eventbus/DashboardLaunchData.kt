/*
 * Carries the arguments for opening a dashboard and converts them to and from an Android Bundle by
 * way of DashboardFragmentArgs. buildBundle passes dashboardId through Q5_2.c, gathers every field
 * into an argument map and copies each known key from the args' values into a Bundle. fromBundle
 * does the reverse: it maps externalState back to dashboardState and turns each null string into
 * an empty one.
 */
package com.salesforce.easdk.impl.eventbus

import android.os.Bundle
import androidx.annotation.UiThread
import app.dashboard.async.DashboardFragmentArgs
import com.google.android.gms.internal.mlkit_vision_barcode.Q5_2

@UiThread
public data class DashboardLaunchData @JvmOverloads constructor(
    val dashboardId: String,
    var entryPoint: String,
    val dashboardLabel: String = "",
    var dashboardState: String = "",
    val savedViewId: String = "",
    val initialPageId: String = "",
    val orgId: String = ""
) {

    public fun buildBundle(): Bundle {
        // The result of Q5_2.c, not the raw dashboardId, is what goes into the arguments, and a
        // null result stops the build with IllegalArgumentException.
        val normalizedDashboardId = Q5_2.c(dashboardId)
        if (normalizedDashboardId == null) {
            throw IllegalArgumentException("Argument \"dashboardId\" is marked as non-null but was passed a null value.")
        }
        // dashboardState is stored under the key externalState, while every other field uses its
        // own name as the key.
        val argValues = hashMapOf(
            "dashboardId" to normalizedDashboardId,
            "dashboardLabel" to dashboardLabel,
            "entryPoint" to entryPoint,
            "externalState" to dashboardState,
            "initialPageId" to initialPageId,
            "savedViewId" to savedViewId,
            "orgId" to orgId
        )
        val dashboardFragmentArgs = DashboardFragmentArgs(argValues)
        val result = Bundle()
        val values = dashboardFragmentArgs.values
        // Only dashboardId has no else branch, so a missing key leaves the bundle with no
        // dashboardId entry at all. Each key after it is always written, as null when it is
        // absent.
        if (values.containsKey("dashboardId")) {
            result.putString("dashboardId", values["dashboardId"] as String?)
        }
        if (values.containsKey("externalState")) {
            result.putString("externalState", values["externalState"] as String?)
        } else {
            result.putString("externalState", null as String?)
        }
        if (values.containsKey("entryPoint")) {
            result.putString("entryPoint", values["entryPoint"] as String?)
        } else {
            result.putString("entryPoint", null as String?)
        }
        if (values.containsKey("savedViewId")) {
            result.putString("savedViewId", values["savedViewId"] as String?)
        } else {
            result.putString("savedViewId", null as String?)
        }
        if (values.containsKey("initialPageId")) {
            result.putString("initialPageId", values["initialPageId"] as String?)
        } else {
            result.putString("initialPageId", null as String?)
        }
        if (values.containsKey("dashboardLabel")) {
            result.putString("dashboardLabel", values["dashboardLabel"] as String?)
        } else {
            result.putString("dashboardLabel", null as String?)
        }
        if (values.containsKey("orgId")) {
            result.putString("orgId", values["orgId"] as String?)
        } else {
            result.putString("orgId", null as String?)
        }
        if (values.containsKey("analyticsContext")) {
            result.putString("analyticsContext", values["analyticsContext"] as String?)
        } else {
            result.putString("analyticsContext", null as String?)
        }
        return result
    }

    public companion object {

        /**
         * Parses the bundle with DashboardFragmentArgs.fromBundle and passes its dashboardId
         * through Q5_2.c again. Every other nullable string becomes "" through orEmpty, so a
         * bundle holding a null orgId yields orgId = "".
         */
        public fun fromBundle(bundle: Bundle): DashboardLaunchData {

            val dashboardFragmentArgs = DashboardFragmentArgs.fromBundle(bundle)
            return DashboardLaunchData(
                dashboardId = Q5_2.c(dashboardFragmentArgs.dashboardId),
                entryPoint = dashboardFragmentArgs.entryPoint.orEmpty(),
                dashboardLabel = dashboardFragmentArgs.dashboardLabel.orEmpty(),
                dashboardState = dashboardFragmentArgs.externalState.orEmpty(),
                savedViewId = dashboardFragmentArgs.savedViewId.orEmpty(),
                initialPageId = dashboardFragmentArgs.initialPageId.orEmpty(),
                orgId = dashboardFragmentArgs.orgId.orEmpty()
            )
        }
    }
}
