/*
 * Marker type for the states a record link view model publishes; it declares no members.
 */
package com.salesforce.android.copilotsdkimpl.ui.viewmodel

internal interface CopilotRecordLinkState
