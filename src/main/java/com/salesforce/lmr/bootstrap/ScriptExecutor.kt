/*
 * Declares a suspending call that runs script text under an optional name.
 */
package com.salesforce.lmr.bootstrap

interface ScriptExecutor {
	suspend fun executeScript(script: String, name: String?): Unit
}
