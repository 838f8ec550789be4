/*
 * Holds the SQL statements to run for one schema version.
 */
package com.salesforce.nimbus.plugins.lds.store

class UpgradeScript(
    val version: Int,
    val scripts: Array<String>
)
