/*
 * Declares storage for Promon detection outcomes: rooting with its detection and heuristic codes,
 * hooking frameworks, and native code hooks. Codes are written as Int but read back as Long.
 */
package com.salesforce.security.bridge.interfaces.database

interface PromonDatabase {
    fun promonDeviceRooted(failed: Boolean, detectionCode: Int, heuristicCode: Int)
    fun promonHookingFrameworksPresent(failed: Boolean)
    fun promonNativeCodeHooksPresent(failed: Boolean)
    fun promonFailed(): Boolean
    fun promonRootDetectionMethodCode(): Long
    fun promonRootHeuristicMethodCode(): Long
}
