/*
 * Internal sealed expansion modes, with Collapse as the one case.
 */
package com.salesforce.android.agentforcesdkimpl.components

internal sealed interface ExpandMode {
    data object Collapse : ExpandMode
}
