/*
 * Runs the detector's device threat checks together with a stored status check and reports the
 * outcome to analytics. It returns detector.action when anything is detected or an error occurs,
 * and detector.result otherwise. An analytics marker is started first; the installed app list is
 * fetched once and shared by the package and overlay checks.
 */
package com.salesforce.security.core.policies.rules

import android.content.pm.ApplicationInfo
import com.salesforce.security.core.app.SecurityAppObserver
import app.bridge.DeviceThreatPolicy
import kotlinx.coroutines.CoroutineScope
import logging.logDebug
import logging.logErrorWithThrowable
import markers.RootResult
import markers.RootStart
import policy.EncryptionKeyManager

class RootCheckCoroutine(val detector: DeviceThreatPolicy) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Start the analytics marker before running the checks; any failure below reports a rooted result.
        detector.analyticsMarker = SecurityAppObserver.sessionConfig?.marker(
            RootStart
        )
        detector.analyticsMarker?.start()

        return try {
            val promonStatusDb = EncryptionKeyManager.promonStatusDatabase

            val appList: List<ApplicationInfo> =
                detector.context.packageManager.getInstalledApplications(0)

            val whichSU = detector.canRunSu()

            val checkCloacked = detector.hasInstalledPackage(appList,
                DeviceThreatPolicy.hookPackages)

            val checkRootAppsHiddenData = detector.hasInstalledPackage(appList,
                DeviceThreatPolicy.debugPackages)

            val checkRootApps = detector.hasInstalledPackage(appList,
                DeviceThreatPolicy.rootPackages)

            val checkRw = detector.hasDangerousMount()

            val isBusybox = detector.hasRootedPackage()

            val isEmulator = detector.hasSuspiciousPackage()

            val isOverlaysEnabled: Boolean = detector.hasOverlayActivity(appList)
            val isCustomRom: Boolean = detector.isEmulator()

            // This flag is kept apart from the detector's own checks so the analytics payload can
            // tell which source flagged the device.
            val promonCheck = promonStatusDb.promonFailed()

            logDebug(
                """
                    promonStatus: $promonCheck 
                    whichSU: $whichSU 
                    cloaked: $checkCloacked 
                    rootrquiredapps: $checkRootAppsHiddenData 
                    rootapps: $checkRootApps 
                    rw: $checkRw 
                    busy: $isBusybox 
                    checkApps: $isOverlaysEnabled 
                    magisk: $isCustomRom
                    """.trimIndent())

            // Every check has already run above, so the OR only combines their results; for
            // example, only checkRw being true still makes internal true and returns the action.
            val internal = isOverlaysEnabled ||
                    whichSU ||
                    checkCloacked ||
                    checkRootAppsHiddenData ||
                    checkRootApps ||
                    checkRw ||
                    isEmulator ||
                    isBusybox ||
                    isCustomRom

            // Any detection is reported to analytics and yields the action result
            if (promonCheck || internal) {
                // The detailed marker is sent only on detection and is skipped when there is no
                // session config or marker; sendAnalytics and the action result still follow.
                SecurityAppObserver.sessionConfig?.marker(RootResult)
                    ?.send(mapOf(
                        "promon" to promonCheck,
                        "internal" to internal,
                        "promonDetectionMethodCode" to promonStatusDb.promonRootDetectionMethodCode(),
                        "promonHeuristicMethodCode" to promonStatusDb.promonRootHeuristicMethodCode())
                    )
                detector.sendAnalytics(true)
                detector.action
            } else {
                detector.sendAnalytics(false)
                detector.result
            }
        } catch (e: Throwable) {
            // Any throwable, including one from the package manager query, is treated as a
            // detection: analytics reports true and the action is returned.
            logErrorWithThrowable("Error determining root", e)
            detector.sendAnalytics(true)
            detector.action
        }
    }
}
