/*
 * Reads the stored time for one scan type and falls back to a zeroed Unknown record when no row
 * exists.
 */
package com.salesforce.securitysdk.model

import app.policy.DatabaseManager
import util.SdkLogger

internal class ScanTimeHelper {
    companion object {
        fun retrieveScanTime(type: ScanTimeName) : ScanTime {
            // Catching Throwable also covers a failing getDatabase and the error
            // executeAsOneOrNull raises on several matching rows.
            return try {
                DatabaseManager.getDatabase().scanTimeQueries.findTime(type.name).executeAsOneOrNull()?: ScanTime(0, ScanTimeName.Unknown.name, 0)
            } catch (e: Throwable) {
                SdkLogger.log("Error retrieving ScanTime")
                ScanTime(0, ScanTimeName.Unknown.name, 0)
            }
        }
    }
}
